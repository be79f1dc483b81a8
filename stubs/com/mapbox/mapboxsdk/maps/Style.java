// Stand-in for the Mapbox map SDK's Style: the style e0 under its full name, with OnStyleLoaded.
package com.mapbox.mapboxsdk.maps;

import g.d.d.p.e0;

public class Style extends e0 {
  public interface OnStyleLoaded extends e0.c {
    void onStyleLoaded(Style style);

    @Override
    default void a(e0 style) {
      onStyleLoaded((Style) style);
    }
  }
}
