/*
 * Three gender constants with no data beyond their names.
 */
package g.c.a;

import androidx.annotation.RecentlyNonNull;

public enum b {
  @RecentlyNonNull UNKNOWN,
  @RecentlyNonNull MALE,
  @RecentlyNonNull FEMALE;
}
