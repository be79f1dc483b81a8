// Stand-in for the Mapbox map SDK's Icon (short name d_2): an id and its bitmap (a()).
package g.d.d.h;

import android.graphics.Bitmap;

public class d_2 {
  public final String id;
  private final Bitmap bitmap;

  public d_2(String id, Bitmap bitmap) {
    this.id = id;
    this.bitmap = bitmap;
  }

  public Bitmap a() {
    return bitmap;
  }
}
