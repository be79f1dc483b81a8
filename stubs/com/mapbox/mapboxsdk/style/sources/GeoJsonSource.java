// Stand-in for the Mapbox map SDK's GeoJsonSource.
package com.mapbox.mapboxsdk.style.sources;

public class GeoJsonSource {
  public GeoJsonSource(String id) {
  }
}
