// Stand-in for the Mapbox map SDK's bounds camera update (short name b): the camera that fits bounds into the padded map view.
package g.d.d.j;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;

public class b {
  public static CameraUpdate b(LatLngBounds bounds, int left, int top, int right, int bottom) {
    return map -> {
      MapView view = map.f.this$0;
      double north = MapView.mercatorY(bounds.north);
      double south = MapView.mercatorY(bounds.south);
      double zoom = Math.log(Math.min((view.getWidth() - left - right) / (512 * (bounds.east - bounds.west) / 360),
          (view.getHeight() - top - bottom) / (512 * (south - north)))) / Math.log(2);
      LatLng center = new LatLng(MapView.latitudeOf((north + south) / 2), (bounds.east + bounds.west) / 2);
      return new CameraPosition(center, g.d.d.v.a.b(Double.isNaN(zoom) ? 0 : zoom, 0, 25.5), 0, 0, null);
    };
  }
}
