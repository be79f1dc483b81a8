/*
 * Click handler that starts an asynchronous route search for the typed destination, or shows a
 * short warning when the field is empty.
 */
package app.ads2;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

public final class SearchRouteClickListener implements View.OnClickListener {
    public final RouteDrawActivity activity;

    public SearchRouteClickListener(RouteDrawActivity routeDrawActivity) {
        this.activity = routeDrawActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only an empty string is rejected; whitespace such as a single space passes this check
        // and is searched for.
        if (this.activity.destinationEdit.getText().toString().isEmpty()) {
            Toast.makeText(this.activity, "Please enter destination location", Toast.LENGTH_SHORT).show();
        } else {
            String destination = this.activity.destinationEdit.getText().toString();
            ProgressDialog progressDialog = new ProgressDialog(this.activity);
            // A new progress dialog and a new task are created on every click, so repeated taps
            // start separate searches.
            new RouteSearchTask(this.activity, progressDialog, this.activity, destination).execute(new Void[0]);
        }
    }
}
