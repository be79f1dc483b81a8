/*
 * Deprecated size value that wraps a g_2 built from width and height. toString, equals and
 * hashCode all defer to that object, so two instances built from equal g_2 values compare equal.
 */
package g.c.a;

import androidx.annotation.RecentlyNonNull;

import g.c.b.a.a.g_2;

@Deprecated
public final class c {
  /**
   * The -1 and -2 are passed to g_2 unchanged; their meaning is set there.
   */
  @RecentlyNonNull public static final c b = new c(-1, -2, "mb");
  @RecentlyNonNull public static final c c = new c(320, 50, "mb");
  @RecentlyNonNull public static final c d = new c(300, 250, "as");
  @RecentlyNonNull public static final c e = new c(468, 60, "as");
  @RecentlyNonNull public static final c f = new c(728, 90, "as");
  @RecentlyNonNull public static final c g = new c(160, 600, "as");
  public final g_2 a;

  public c(int width, int height, String format) {
    super();
    this.a = new g_2(width, height);
  }

  @Override
  @RecentlyNonNull
  public final String toString() {
    // Returns the c field of the wrapped size, not the format argument.
    return this.a.c;
  }

  public c(@RecentlyNonNull g_2 size) {
    super();
    this.a = size;
  }

  @Override
  public final boolean equals(@RecentlyNonNull Object other) {
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof c)) {
      return false;
    } else {
      c that = (c)other;
      return this.a.equals(that.a);
    }
  }

  @Override
  public final int hashCode() {
    return this.a.hashCode();
  }
}
