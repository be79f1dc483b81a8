/*
 * Dialog button handler that opens this app's own details page in system settings from the main
 * activity.
 */
package app.ads2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class MainSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainSettingsDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package scheme plus the running package name selects this app's page; for example, a
        // package named x.y gives the URI package:x.y.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
    }
}
