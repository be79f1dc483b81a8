/*
 * Click handler that offers the current coordinates as a map link through the system share
 * chooser, then copies the location as well.
 */
package app.ads2;

import android.content.Intent;
import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MyLocationActivity;

public final class ShareLocationClickListener implements View.OnClickListener {
    public final MyLocationActivity activity;

    public ShareLocationClickListener(MyLocationActivity myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        // A latitude or longitude of exactly zero counts as no fix, so for example 0.0 and 12.5
        // skip sharing; copyLocation still runs in either case.
        if (!(this.activity.latitude == 0.0d || this.activity.longitude == 0.0d)) {
            // The raw double values are appended with a comma between them, so 48.1 and 11.5 give
            // a query ending in 48.1,11.5.
            String mapLink = new StringBuilder("http://maps.google.com/maps?q=loc:").append(this.activity.latitude).append(",").append(this.activity.longitude).toString();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Location Address");
            intent.putExtra("android.intent.extra.TEXT", mapLink);
            this.activity.startActivity(Intent.createChooser(intent, "Share Location"));
        }
        this.activity.copyLocation();
    }
}
