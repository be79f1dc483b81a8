// Stand-in for the Mapbox map SDK's CameraUpdate: the camera position it gives a map.
package com.mapbox.mapboxsdk.camera;

public interface CameraUpdate {
  CameraPosition a(g.d.d.p.v map);
}
