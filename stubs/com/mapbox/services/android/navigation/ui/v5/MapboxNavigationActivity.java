// Stand-in for Mapbox Navigation UI's navigation screen: shows the distance and duration of the route stored in the default preferences.
package com.mapbox.services.android.navigation.ui.v5;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.Locale;

public class MapboxNavigationActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView routeText = new TextView(this);
    String json = PreferenceManager.getDefaultSharedPreferences(this).getString("route_json", null);
    if (json != null) {
      DirectionsRoute route = DirectionsRoute.fromJson(json);
      routeText.setText(String.format(Locale.US, "%.1f km, %d min",
          route.distance() / 1000, Math.round(route.duration() / 60)));
    }
    setContentView(routeText);
  }
}
