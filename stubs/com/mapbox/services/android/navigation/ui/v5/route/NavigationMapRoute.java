// Stand-in for Mapbox Navigation UI's NavigationMapRoute: keeps the route it is given to draw (h); p is its line, q its arrow, k its progress tracking.
package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.maps.MapView;

import g.d.d.p.v;

public class NavigationMapRoute {
  public static final class Line {
    public void f(boolean visible) {
    }
  }

  public static final class Arrow {
    public void a(boolean visible) {
    }
  }

  public static final class Progress {
    public boolean c_3 = true;
  }

  public final Line p = new Line();
  public final Arrow q = new Arrow();
  public final Progress k = new Progress();
  public DirectionsRoute route;

  public NavigationMapRoute(Object navigation, MapView mapView, v map, String belowLayer) {
  }

  public void h(DirectionsRoute route) {
    this.route = route;
  }
}
