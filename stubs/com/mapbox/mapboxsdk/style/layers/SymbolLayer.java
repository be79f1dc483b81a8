// Stand-in for the Mapbox map SDK's SymbolLayer: its id, source and properties (c sets them).
package com.mapbox.mapboxsdk.style.layers;

import java.util.HashMap;
import java.util.Map;

public class SymbolLayer {
  public final String id;
  public final String sourceId;
  public final Map<String, Object> properties = new HashMap<>();

  public SymbolLayer(String id, String sourceId) {
    this.id = id;
    this.sourceId = sourceId;
  }

  public void c(PropertyValue... values) {
    for (PropertyValue value : values) {
      properties.put(value.name, value.value);
    }
  }
}
