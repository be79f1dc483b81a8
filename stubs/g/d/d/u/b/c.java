// Stand-in for the Mapbox map SDK's PropertyFactory (short name c): symbol icon properties.
package g.d.d.u.b;

import com.mapbox.mapboxsdk.style.layers.PropertyValue;

public class c {
  public static PropertyValue d(String iconImage) {
    return new PropertyValue("icon-image", iconImage);
  }

  public static PropertyValue a(boolean allowOverlap) {
    return new PropertyValue("icon-allow-overlap", allowOverlap);
  }

  public static PropertyValue b(boolean ignorePlacement) {
    return new PropertyValue("icon-ignore-placement", ignorePlacement);
  }
}
