/*
 * Dialog button handler that opens this app's details page in system settings from the start
 * activity; any exception from building or starting the intent is logged and not passed on.
 */
package app.ads2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lordetix.travel.navigaton.satelliteview.location.activities.StartActivity;

public final class StartSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;

    public StartSettingsDialogClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package scheme with the current package name, for example package:x.y, points
            // the settings screen at this app.
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
