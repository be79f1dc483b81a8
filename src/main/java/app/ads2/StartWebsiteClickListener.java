/*
 * Click handler that opens a fixed policy web address through a VIEW intent from the start screen.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.StartActivity;

public final class StartWebsiteClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartWebsiteClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Uri uri = Uri.parse("https://policy.example/home");
            // If no app can handle the address, the exception is caught and only logged, and the
            // start screen stays as it is.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
