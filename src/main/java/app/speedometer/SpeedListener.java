/*
 * Location listener bound to one activity. Each fix writes longitude, latitude and whole km/h
 * speed into three text views that it looks up through findCachedView. When a provider is disabled
 * it opens the system location settings. The other two callbacks only null-check their arguments.
 */
package app.speedometer;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.widget.TextView;

import com.lordetix.travel.navigaton.satelliteview.location.R;
import com.lordetix.travel.navigaton.satelliteview.location.activities.SpeedoMeterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedListener implements LocationListener {

    /**
     * Set once by the constructor and never null; every callback writes to or starts screens from
     * it.
     */
    public SpeedoMeterActivity activity;

    @Override
    public void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Speed in m/s converted to km/h
        int speed = (int)(location.getSpeed() * 3600 / 1000);
        SpeedoMeterActivity screen = this.activity;
        // Coordinates are narrowed from double to float, so the shown text keeps only float
        // precision.
        float longitude = (float)location.getLongitude();
        float latitude = (float)location.getLatitude();
        // If the view is absent, the Kotlin check throws NullPointerException before any text is
        // set.
        TextView view = (TextView)screen.findCachedView(R.id.longitudeTextView);
        Intrinsics.checkNotNullExpressionValue(view, "longitudeTextView");
        view.setText(String.valueOf(longitude));
        view = (TextView)screen.findCachedView(R.id.latitudeTextView);
        Intrinsics.checkNotNullExpressionValue(view, "latitudeTextView");
        view.setText(String.valueOf(latitude));
        view = (TextView)screen.findCachedView(R.id.speedTextView);
        Intrinsics.checkNotNullExpressionValue(view, "speedTextView");
        // The cast truncates rather than rounds, e.g. 2.9 m/s gives 10.44 and shows "10".
        view.setText(String.valueOf(speed));
    }

    public SpeedListener(SpeedoMeterActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // Launched from the activity, so the settings screen opens on top of it.
        this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    @Override
    public void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // A null extras Bundle throws here, though the callback does nothing else.
        Intrinsics.checkNotNullParameter(extras, "extras");
    }
}
