/*
 * Click handler that marks mode 5 on the main activity and opens the nearby places screen, passing
 * the current coordinates along.
 */
package app.ads2;

import android.content.Intent;
import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.NearByPlacesActivity;

public final class NearByPlacesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NearByPlacesClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectedMode = 5;
        Intent intent = new Intent(this.activity, NearByPlacesActivity.class);
        // The coordinates travel as the mylat and mylng extras, so the receiving screen has to
        // read those same keys; unlike the other mode buttons, no interstitial ad is shown here.
        intent.putExtra("mylat", this.activity.latitude);
        intent.putExtra("mylng", this.activity.longitude);
        this.activity.startActivity(intent);
    }
}
