/*
 * Receives the directions answer for RouteDrawActivity and writes its results into that activity's
 * fields and views: the chosen route, the distance and time texts, the map route object and the
 * drawing dialog.
 */
package app.ads2;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RouteDirectionsCallback implements Callback<DirectionsResponse> {
    public final RouteDrawActivity activity;

    public RouteDirectionsCallback(RouteDrawActivity routeDrawActivity) {
        this.activity = routeDrawActivity;
    }

    @Override
    public final void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
        // As in fetchRoute: a null body or no route changes nothing, else the last route is kept,
        // its distance (whole km) and time (hours and minutes) shown and the route drawn.
        if (response.body() == null || response.body().routes().isEmpty()) {
            return;
        }
        List<DirectionsRoute> routes = response.body().routes();
        RouteDrawActivity activity = this.activity;
        activity.directionsRoute = routes.get(routes.size() - 1);
        double timeVal = activity.directionsRoute.duration();
        // distance() is in metres and the cast truncates, so 12345 m shows "12 Km" and 999 m shows
        // "0 Km".
        activity.distanceText.setText((int) (activity.directionsRoute.distance() / 1000) + " Km");
        // duration() is in seconds: 5430 s gives 5430/3600 = 1.5, shown as 1 h, and (5430/60) % 60
        // = 30.5, shown as 30 m.
        activity.timeText.setText((int) (timeVal / 3600) + " h " + (int) ((timeVal / 60) % 60) + " m");
        // Once a NavigationMapRoute exists it is reused for each later route. The first one is
        // built inside the lambda given to mapboxMap.i and stored on the activity, so later
        // responses take this branch.
        if (activity.navigationMapRoute != null) {
            activity.navigationMapRoute.h(activity.directionsRoute);
        } else {
            activity.mapboxMap.i(style -> {
                activity.navigationMapRoute = new NavigationMapRoute(null, activity.mapView, activity.mapboxMap, String.valueOf(style));
                activity.navigationMapRoute.h(activity.directionsRoute);
            });
        }
        if (!activity.isFinishing() && activity.drawingDialog.isShowing()) {
            activity.drawingDialog.dismiss();
        }
    }

    // A failed request leaves every field and view unchanged.
    @Override
    public final void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
    }
}
