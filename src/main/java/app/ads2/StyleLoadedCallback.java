package app.ads2;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MyLocationActivity;

import g.d.d.n.j_2;
import g.d.d.n.k_2;

/**
 * MyLocationActivity's style callback. With location permission it turns the location component
 * on and geocodes the located point; without it the permissions manager asks, and its answer
 * comes back through onRequestPermissionsResult.
 */
public final class StyleLoadedCallback implements g.d.d.p.e0.c {
    public final MyLocationActivity activity;

    public StyleLoadedCallback(MyLocationActivity myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override
    public final void a(g.d.d.p.e0 style) {
        if (g.d.a.a.f.b.a(this.activity)) {
            j_2 locationComponent = this.activity.mapboxMap.j;
            locationComponent.b(new k_2(this.activity, style, null, null, null, 0, true, null));
            locationComponent.j(true);
            locationComponent.i(36, null);
            locationComponent.l(18);
            locationComponent.c();
            if (locationComponent.n_2 != null) {
                this.activity.latitude = locationComponent.n_2.getLatitude();
                this.activity.longitude = locationComponent.n_2.getLongitude();
                this.activity.reverseGeocode(this.activity.latitude, this.activity.longitude);
            }
        } else {
            this.activity.permissionHelper = new g.d.a.a.f.b(this.activity);
            this.activity.permissionHelper.c(this.activity);
        }
    }
}
