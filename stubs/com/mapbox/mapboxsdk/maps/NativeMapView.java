// Stand-in for the Mapbox map SDK's NativeMapView: keeps the markers added to the map, g(marker) gives each its id.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;

import java.util.ArrayList;
import java.util.List;

import g.d.d.p.y;

public class NativeMapView implements y {
  public final List<Marker> markers = new ArrayList<>();

  public long g(Marker marker) {
    markers.add(marker);
    return markers.size() - 1;
  }
}
