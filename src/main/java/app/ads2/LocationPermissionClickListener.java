/*
 * Click handler on the start screen that either asks for fine location permission or, when it is
 * already granted, opens the main activity and records that the first run is over.
 */
package app.ads2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.StartActivity;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public LocationPermissionClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity startActivity = this.activity;
        // Only the fine location permission is checked; holding coarse location alone counts as
        // not granted here.
        boolean hasPermission = ContextCompat.checkSelfPermission(startActivity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            // Request code 100 tags this request in the permission result; nothing is launched on
            // this path until the user answers.
            ActivityCompat.requestPermissions(startActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
        } else {
            startActivity.startActivity(new Intent(startActivity, MainActivity.class));
            // firstTime is stored as false only on the granted path, after main is launched.
            startActivity.appPreferences.edit().putBoolean("firstTime", false).apply();
        }
    }
}
