// Stand-in for the Mapbox map SDK's MapView: a plain view that owns the map, hands it to getMapAsync callbacks, keeps its camera across recreation and turns a tap into a LatLng for the click listeners (u.f).
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import g.d.d.p.v;
import g.d.d.p.z;

/**
 * Unlike the Mapbox SDK, it draws no map and ignores pan and zoom; the map is posted to callbacks
 * on the main looper. Each finger lift is a click: its offset from the centre, at 512·2^zoom
 * pixels per Web Mercator world, becomes a LatLng for every listener in u.f.
 */
public class MapView extends FrameLayout {
  /** The map's link back to its view. */
  public static final class c {
    public final MapView this$0;

    c(MapView view) {
      this$0 = view;
    }
  }

  public static final class Clicks {
    public final List<v.k_2> f = new CopyOnWriteArrayList<>();
  }

  public final Clicks u = new Clicks();
  private final MapboxMap map = new MapboxMap(new c(this), new NativeMapView());

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void c(z callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.e(map));
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    c(callback);
  }

  public void g(Bundle savedInstanceState) {
    double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray("mapbox_camera");
    if (camera != null) {
      map.d.camera = new CameraPosition(new LatLng(camera[0], camera[1]), camera[2], camera[3], camera[4], null);
    }
  }

  public void onCreate(Bundle savedInstanceState) {
    g(savedInstanceState);
  }

  public void l(Bundle outState) {
    CameraPosition camera = map.d.camera;
    outState.putDoubleArray("mapbox_camera",
        new double[] {camera.target.b(), camera.target.c(), camera.zoom, camera.tilt, camera.bearing});
  }

  public void onSaveInstanceState(Bundle outState) {
    l(outState);
  }

  public void m() {
  }

  public void onStart() {
    m();
  }

  public void k() {
  }

  public void onResume() {
    k();
  }

  public void j() {
  }

  public void onPause() {
    j();
  }

  public void n() {
  }

  public void onStop() {
    n();
  }

  public void i() {
  }

  public void onLowMemory() {
    i();
  }

  public void h() {
    u.f.clear();
  }

  public void onDestroy() {
    h();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      CameraPosition camera = map.d.camera;
      double scale = 512 * Math.pow(2, camera.zoom);
      double x = (camera.target.c() + 180) / 360 * scale + event.getX() - getWidth() / 2.0;
      double y = mercatorY(camera.target.b()) * scale + event.getY() - getHeight() / 2.0;
      LatLng point = new LatLng(latitudeOf(y / scale), x / scale * 360 - 180);
      for (v.k_2 listener : u.f) {
        listener.n(point);
      }
    }
    return true;
  }

  /** Web Mercator: latitude to y in [0, 1] (0 at the north edge) and back. */
  public static double mercatorY(double latitude) {
    return (1 - Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)) / Math.PI) / 2;
  }

  public static double latitudeOf(double mercatorY) {
    return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
  }
}
