/*
 * Click handler that starts turn-by-turn navigation for the route held by the route drawing
 * activity. It writes the route as JSON, plus fixed options, into the default shared preferences
 * and then launches the Mapbox navigation activity. When there is no route, it only shows a short
 * not-found toast.
 */
package app.ads2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

import java.util.Objects;

public final class StartNavigationClickListener implements View.OnClickListener {
    public final RouteDrawActivity activity;

    public StartNavigationClickListener(RouteDrawActivity routeDrawActivity) {
        this.activity = routeDrawActivity;
    }

    @Override
    public final void onClick(View view) {
        com.mapbox.api.directions.v5.models.DirectionsRoute route = this.activity.directionsRoute;
        // The route is read once into a local, so the null check and every later use see the same
        // value even if the field changes.
        if (route != null) {
            timber.log.Timber.d("gotoFbnext: %s", new Object[]{route});
            Boolean shouldSimulateRoute = Boolean.FALSE;
            Boolean waynameChipEnabled = Boolean.TRUE;
            // Validate the required launch options before storing them.
            Objects.requireNonNull(route, "Null directionsRoute");
            String missing;
            if (shouldSimulateRoute == null) {
                missing = " shouldSimulateRoute";
            } else {
                missing = "";
            }
            if (waynameChipEnabled == null) {
                missing = missing + " waynameChipEnabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Simulation and the theme preference are both stored as false, and the two offline
            // keys are cleared by writing null.
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
            edit.putString("route_json", route.toJson());
            edit.putBoolean("navigation_view_simulate_route", false);
            edit.putBoolean("navigation_view_theme_preference", false);
            edit.putString("offline_path_key", null);
            edit.putString("offline_version_key", null);
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so the activity started next already sees these values.
            edit.apply();
            this.activity.startActivity(new Intent(this.activity, MapboxNavigationActivity.class));
            // Returning here keeps the not-found toast for the null-route case only.
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "Not Found", Toast.LENGTH_SHORT).show();
    }
}
