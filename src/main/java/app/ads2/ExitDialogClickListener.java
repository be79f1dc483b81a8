/*
 * Dialog button handler that dismisses the dialog and then finishes the held main activity, so
 * confirming leaves that screen.
 */
package app.ads2;

import android.content.DialogInterface;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The button index i is ignored, so every button wired to this listener exits.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
