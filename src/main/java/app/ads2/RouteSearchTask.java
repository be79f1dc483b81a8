/*
 * Shows a non-cancelable progress dialog, then runs the activity's destination search in
 * onPostExecute on the main thread and closes the dialog afterwards, so the dialog covers the
 * whole search.
 */
package app.ads2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

/**
 * Searches the typed destination (RouteDrawActivity.searchAddress) behind a progress dialog.
 */
public final class RouteSearchTask extends AsyncTask<Void, Void, Void> {
    public final RouteDrawActivity activity;
    public final ProgressDialog progressDialog;
    /**
     * The host's finishing state, not the activity field, decides whether the dialog is shown and
     * dismissed.
     */
    public final Activity host;
    public final String destination;

    public RouteSearchTask(RouteDrawActivity routeDrawActivity, ProgressDialog progressDialog, Activity host, String destination) {
        this.activity = routeDrawActivity;
        this.progressDialog = progressDialog;
        this.host = host;
        this.destination = destination;
    }

    @Override
    public final void onPreExecute() {
        progressDialog.setMessage("Searching location, please wait!");
        progressDialog.setCancelable(false);
        if (!host.isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public final Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        activity.searchAddress(destination);
        // The isShowing check covers the case where onPreExecute skipped show because the host was
        // already finishing.
        if (!host.isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
