// Stand-in for the Mapbox map SDK's SymbolLayer: a layer of symbols from a source; c sets its properties, which nothing draws here.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer {
  public SymbolLayer(String id, String sourceId) {
  }

  public void c(PropertyValue... values) {
  }
}
