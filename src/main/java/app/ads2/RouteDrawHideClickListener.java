package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

public final class RouteDrawHideClickListener implements View.OnClickListener {
    public final RouteDrawActivity activity;

    public RouteDrawHideClickListener(RouteDrawActivity routeDrawActivity) {
        this.activity = routeDrawActivity;
    }

    @Override
    public final void onClick(View view) {
        // Hides the save layout only when a route exists and the tag is not "saved".
        if (!(this.activity.directionsRoute == null || this.activity.placeholderTag.equals("saved"))) {
            this.activity.saveLayout.setVisibility(View.GONE);
        }
    }
}
