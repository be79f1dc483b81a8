// Stand-in for the Mapbox map SDK's LatLng: b() is the latitude, c() the longitude.
package com.mapbox.mapboxsdk.geometry;

public class LatLng {
  private final double latitude;
  private final double longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double b() {
    return latitude;
  }

  public double c() {
    return longitude;
  }
}
