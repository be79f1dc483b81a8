// Stand-in for the Mapbox map SDK's Style (short name e0): takes images (a), sources (e) and layers (b) to draw, which nothing draws here; f is its loaded flag, c is OnStyleLoaded.
package g.d.d.p;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

public class e0 {
  public interface c {
    void a(e0 style);
  }

  public boolean f;

  public void a(String id, Bitmap image, boolean sdf) {
  }

  public void e(GeoJsonSource source) {
  }

  public void b(SymbolLayer layer) {
  }
}
