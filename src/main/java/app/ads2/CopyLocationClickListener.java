/*
 * Click handler that forwards every tap to the held location activity's copyLocation method; the
 * clicked view is ignored, so any view wired to it copies the location.
 */
package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MyLocationActivity;

public final class CopyLocationClickListener implements View.OnClickListener {
    public final MyLocationActivity activity;

    public CopyLocationClickListener(MyLocationActivity myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.copyLocation();
    }
}
