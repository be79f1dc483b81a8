// Stand-in for the Mapbox map SDK's Mapbox: keeps the access token the app registers.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
  private static Mapbox instance;
  private String accessToken;

  public static synchronized Mapbox getInstance(Context context, String accessToken) {
    if (instance == null) {
      instance = new Mapbox();
    }
    instance.accessToken = accessToken;
    return instance;
  }

  public static String getAccessToken() {
    return instance == null ? null : instance.accessToken;
  }
}
