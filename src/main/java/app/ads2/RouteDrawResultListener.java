/*
 * Callback that passes each result object it receives straight to the route drawing activity's
 * enableLocationComponent, adding no checks of its own.
 */
package app.ads2;

import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

public final class RouteDrawResultListener implements g.d.d.p.e0.c {
    public final RouteDrawActivity routeDrawActivity;

    public RouteDrawResultListener(RouteDrawActivity routeDrawActivity) {
        this.routeDrawActivity = routeDrawActivity;
    }

    @Override
    public final void a(g.d.d.p.e0 e) {
        this.routeDrawActivity.enableLocationComponent(e);
    }
}
