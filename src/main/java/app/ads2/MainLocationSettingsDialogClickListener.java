/*
 * Dialog button handler that opens the system location source settings screen on top of the main
 * activity; it neither dismisses the dialog itself nor finishes the activity, and it ignores the
 * button index.
 */
package app.ads2;

import android.content.DialogInterface;
import android.content.Intent;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class MainLocationSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainLocationSettingsDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
