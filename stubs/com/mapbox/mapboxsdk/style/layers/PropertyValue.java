// Stand-in for the Mapbox map SDK's PropertyValue: a layer property's name and value.
package com.mapbox.mapboxsdk.style.layers;

public class PropertyValue {
  public final String name;
  public final Object value;

  public PropertyValue(String name, Object value) {
    this.name = name;
    this.value = value;
  }
}
