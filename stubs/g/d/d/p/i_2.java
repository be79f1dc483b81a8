// Stand-in for the Mapbox map SDK's IconManager (short name i_2): the icons in use and the widest (c) and tallest (d) of them.
package g.d.d.p;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.annotations.Marker;

import java.util.ArrayList;
import java.util.List;

import g.d.d.h.d_2;

public class i_2 {
  public int c;
  public int d;
  private final List<d_2> icons = new ArrayList<>();
  private d_2 defaultIcon;

  public d_2 c(Marker marker) {
    if (defaultIcon == null) {
      defaultIcon = new d_2(Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888));
      c = Math.max(c, 20);
      d = Math.max(d, 30);
    }
    marker.i = defaultIcon;
    return defaultIcon;
  }

  public void a(d_2 icon) {
    if (!icons.contains(icon)) {
      icons.add(icon);
    }
  }

  public int b(d_2 icon) {
    return icons.indexOf(icon);
  }
}
