// Stand-in for the Mapbox map SDK's MapboxMap under its short name v: style (m, i, h), camera (d), annotations (k.i), location component (j), its view (f).
package g.d.d.p;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.List;

import g.d.d.n.j_2;

public class v {
  /** OnMapClickListener. */
  public interface k_2 {
    boolean n(LatLng point);
  }

  public static final class Annotations {
    public final x i;

    Annotations(y nativeMap) {
      i = new x(nativeMap);
    }
  }

  public static final class Transform {
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0, null);

    public void a(v map, CameraUpdate update, int durationMs, Runnable done) {
      CameraPosition position = update.a(map);
      if (position != null) {
        camera = position;
      }
      if (done != null) {
        done.run();
      }
    }
  }

  public final MapView.c f;
  public final Annotations k;
  public final j_2 j = new j_2();
  public final Transform d = new Transform();
  private e0 style;
  private final List<e0.c> waiting = new ArrayList<>();

  public v(MapView.c view, y nativeMap) {
    this.f = view;
    this.k = new Annotations(nativeMap);
  }

  public void c() {
  }

  public e0 h() {
    return style;
  }

  public void i(e0.c callback) {
    if (style != null) {
      callback.a(style);
    } else {
      waiting.add(callback);
    }
  }

  public void m(String uri, e0.c callback) {
    style = new Style();
    style.f = true;
    callback.a(style);
    for (e0.c waiter : waiting) {
      waiter.a(style);
    }
    waiting.clear();
  }

  public void d(CameraUpdate update, int durationMs) {
    d.a(this, update, durationMs, null);
  }
}
