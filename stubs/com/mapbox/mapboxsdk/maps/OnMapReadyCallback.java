// Stand-in for the Mapbox map SDK's OnMapReadyCallback: the callback z under its full name.
package com.mapbox.mapboxsdk.maps;

import g.d.d.p.v;
import g.d.d.p.z;

public interface OnMapReadyCallback extends z {
  void onMapReady(MapboxMap map);

  @Override
  default void e(v map) {
    onMapReady((MapboxMap) map);
  }
}
