// Stand-in for the Mapbox map SDK's MapboxMap: the map v under its full name, with setStyle and addMarker.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;

import g.d.d.h.d_2;
import g.d.d.p.v;
import g.d.d.p.x;

public class MapboxMap extends v {
  public MapboxMap(MapView.c view, NativeMapView nativeMap) {
    super(view, nativeMap);
  }

  public void setStyle(String uri, Style.OnStyleLoaded loaded) {
    m(uri, loaded);
  }

  public void j() {
  }

  public Marker addMarker(MarkerOptions options) {
    x annotations = k.i;
    Marker marker = new Marker(options.position, null, null, null);
    d_2 icon = annotations.c.c(marker);
    annotations.c.a(icon);
    marker.m = annotations.c.b(icon);
    marker.g_4 = this;
    marker.f = ((NativeMapView) annotations.a).g(marker);
    annotations.b.l(marker.f, marker);
    return marker;
  }
}
