// Stand-in for the Mapbox map SDK's MarkerOptions.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MarkerOptions {
  public LatLng position;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }
}
