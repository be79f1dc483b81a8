// Stand-in for the Mapbox map SDK's Marker: position, icon (i), icon index (m), map (g_4), id (f).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import g.d.d.h.d_2;
import g.d.d.p.v;

public class Marker {
  public final LatLng position;
  public d_2 i;
  public int m;
  public v g_4;
  public long f;

  public Marker(LatLng position, d_2 icon, String title, String snippet) {
    this.position = position;
    this.i = icon;
  }
}
