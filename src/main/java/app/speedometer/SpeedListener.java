package app.speedometer;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.widget.TextView;

import com.lordetix.travel.navigaton.satelliteview.location.R;
import com.lordetix.travel.navigaton.satelliteview.location.activities.SpeedoMeterActivity;

import h.m.b.d_2;

/**
 * Each fix writes longitude, latitude and speed into views of the activity it was given, so
 * callbacks must run on the UI thread.
 */
public final class SpeedListener implements LocationListener {

    public SpeedoMeterActivity activity;

    @Override
    public void onLocationChanged(Location location) {
        d_2.e(location, "location");
        location.getLatitude();
        location.getLongitude();
        // Speed in m/s converted to km/h
        int speed = (int)(location.getSpeed() * (float)3600 / (float)1000);
        SpeedoMeterActivity screen = this.activity;
        // Narrowing to float keeps only about seven significant digits of each coordinate.
        float longitude = (float)location.getLongitude();
        float latitude = (float)location.getLatitude();
        TextView view = (TextView)screen.findCachedView(R.id.longitudeTextView);
        d_2.d(view, "longitudeTextView");
        view.setText(String.valueOf(longitude));
        view = (TextView)screen.findCachedView(R.id.latitudeTextView);
        d_2.d(view, "latitudeTextView");
        view.setText(String.valueOf(latitude));
        view = (TextView)screen.findCachedView(R.id.speedTextView);
        d_2.d(view, "speedTextView");
        view.setText(String.valueOf(speed));
    }

    public SpeedListener(SpeedoMeterActivity activity) {
        d_2.e(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void onProviderDisabled(String provider) {
        d_2.e(provider, "provider");
        // This runs every time a provider is switched off and opens the system location settings
        // screen.
        this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    @Override
    public void onProviderEnabled(String provider) {
        d_2.e(provider, "provider");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        d_2.e(provider, "provider");
        d_2.e(extras, "extras");
    }
}
