// Stand-in for the image loader's request (behind g.f.a): the uri its handlers read.
package g.f.a;

import android.net.Uri;

public class x {
  public final Uri c;

  public x(Uri uri) {
    this.c = uri;
  }
}
