// Stand-in for the Mapbox map SDK's Style (short name e0): its images (a), sources (e), layers (b) and loaded flag f; c is OnStyleLoaded.
package g.d.d.p;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e0 {
  public interface c {
    void a(e0 style);
  }

  public final String uri;
  public boolean f;
  public final Map<String, Bitmap> images = new HashMap<>();
  public final List<GeoJsonSource> sources = new ArrayList<>();
  public final List<SymbolLayer> layers = new ArrayList<>();

  public e0(String uri) {
    this.uri = uri;
  }

  public void a(String id, Bitmap image, boolean sdf) {
    images.put(id, image);
  }

  public void e(GeoJsonSource source) {
    sources.add(source);
  }

  public void b(SymbolLayer layer) {
    layers.add(layer);
  }
}
