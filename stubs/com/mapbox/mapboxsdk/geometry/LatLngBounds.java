// Stand-in for the Mapbox map SDK's LatLngBounds: north, east, south, west.
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {
  public final double north;
  public final double east;
  public final double south;
  public final double west;

  public LatLngBounds(double north, double east, double south, double west) {
    this.north = north;
    this.east = east;
    this.south = south;
    this.west = west;
  }
}
