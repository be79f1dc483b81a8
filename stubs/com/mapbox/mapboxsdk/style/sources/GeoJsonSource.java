// Stand-in for the Mapbox map SDK's GeoJsonSource.
package com.mapbox.mapboxsdk.style.sources;

public class GeoJsonSource {
  public final String id;

  public GeoJsonSource(String id) {
    this.id = id;
  }
}
