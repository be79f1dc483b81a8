/*
 * Runs in AsyncTask's usual order. onPreExecute shows the activity's address dialog on the main
 * thread, doInBackground asks Geocoder for one address on a worker thread, and onPostExecute puts
 * the result in sourceText and closes the dialog. The caller's one-slot holder carries the text
 * between those steps.
 */
package app.ads2;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

import java.io.IOException;
import java.util.List;

/**
 * Finds the address of the device location (Android's Geocoder) and shows it as the route's
 * source, behind the activity's address dialog.
 */
public final class ReverseGeocodeTask extends AsyncTask<Void, Void, String> {
    public final RouteDrawActivity activity;
    public final double latitude;
    public final double longitude;
    /**
     * Shared with the caller; only slot 0 is used, written on the worker thread and read back as
     * the task's result.
     */
    public final String[] addressHolder;

    public ReverseGeocodeTask(RouteDrawActivity routeDrawActivity, double latitude, double longitude, String[] addressHolder) {
        this.activity = routeDrawActivity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressHolder = addressHolder;
    }

    @Override
    public final void onPreExecute() {
        if (!activity.isFinishing()) {
            activity.addressDialog.show();
        }
    }

    @Override
    public final String doInBackground(Void... voids) {
        try {
            List<Address> addresses = new Geocoder(activity).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                addressHolder[0] = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // An IOException, such as a failed lookup, falls through to returning the holder
            // unchanged.
            e.printStackTrace();
        }
        return addressHolder[0];
    }

    @Override
    public final void onPostExecute(String address) {
        // An address not found leaves the holder's text, "" as enableLocationComponent gives it.
        activity.sourceText.setText(address);
        if (!activity.isFinishing() && activity.addressDialog.isShowing()) {
            activity.addressDialog.dismiss();
        }
    }
}
