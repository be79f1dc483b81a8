/*
 * Dialog button handler that sends the user to the device home screen and finishes the start
 * activity.
 */
package app.ads2;

import android.content.DialogInterface;
import android.content.Intent;

import com.lordetix.travel.navigaton.satelliteview.location.activities.StartActivity;

public final class GoHomeDialogClickListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;

    public GoHomeDialogClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // A MAIN intent with the HOME category resolves to the launcher, so the app is sent to
            // the background instead of moving to another screen inside it.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
        } catch (Exception e) {
            // A failure is only logged; because it is thrown before finish, the start activity
            // then stays open.
            e.printStackTrace();
        }
    }
}
