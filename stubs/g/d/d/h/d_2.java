// Stand-in for the Mapbox map SDK's Icon (short name d_2): its bitmap (a()).
package g.d.d.h;

import android.graphics.Bitmap;

public class d_2 {
  private final Bitmap bitmap;

  public d_2(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public Bitmap a() {
    return bitmap;
  }
}
