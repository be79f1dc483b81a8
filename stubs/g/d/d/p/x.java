// Stand-in for the Mapbox map SDK's AnnotationManager (short name x): native map a, markers by id b, icon manager c.
package g.d.d.p;

import android.util.LongSparseArray;

import com.mapbox.mapboxsdk.annotations.Marker;

public class x {
  public static final class Markers extends LongSparseArray<Marker> {
    public void l(long id, Marker marker) {
      put(id, marker);
    }
  }

  public final y a;
  public final Markers b = new Markers();
  public final i_2 c = new i_2();

  public x(y nativeMap) {
    this.a = nativeMap;
  }
}
