// Stand-in for the Mapbox map SDK's CameraUpdateFactory.
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdateFactory {
  public static CameraUpdate newCameraPosition(CameraPosition position) {
    return map -> position;
  }
}
