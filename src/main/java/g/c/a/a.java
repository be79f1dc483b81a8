/*
 * Four ad request failure kinds, each holding a readable message that toString returns in place of
 * the constant name.
 */
package g.c.a;

import androidx.annotation.RecentlyNonNull;

public enum a {
  @RecentlyNonNull INVALID_REQUEST("Invalid Ad request."),
  @RecentlyNonNull NO_FILL("Ad request successful, but no ad returned due to lack of ad inventory."),
  @RecentlyNonNull NETWORK_ERROR("A network error occurred."),
  @RecentlyNonNull INTERNAL_ERROR("There was an internal error.");

  public final String f;

  private a(@RecentlyNonNull String message) {
    this.f = message;
  }

  @Override
  @RecentlyNonNull
  public final String toString() {
    return this.f;
  }
}
