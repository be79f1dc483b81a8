/*
 * Turns a tap on a nearby-category row into a search for that category around the user's position.
 * The adapter's type picks one of four AppHelper place arrays, and the row position indexes into
 * it. The chosen entry goes to the activity's openShowNear together with the position and the
 * type.
 */
package app.places.adapters;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.NearByPlacesActivity;

import com.lordetix.travel.navigaton.satelliteview.location.AppHelper;

public final class NearByClickListener implements View.OnClickListener {

    public final NearByAdapter adapter;

    public final int position;

    public NearByClickListener(NearByAdapter nearByAdapter, int i) {
        this.adapter = nearByAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        NearByAdapter nearByAdapter = this.adapter;
        int i = this.position;
        NearByAdapter.NearByCallback listener = nearByAdapter.listener;
        int type = nearByAdapter.type;
        // The adapter's callback must be a NearByPlacesActivity, or this cast throws
        // ClassCastException.
        NearByPlacesActivity activity = (NearByPlacesActivity) listener;
        String place;
        // Nothing happens until the activity has a location.
        if (type == 121) {
            // Coordinates are strings, and exactly "0.0" in either one counts as no location yet.
            if (activity.latitude.equals("0.0") || activity.longitude.equals("0.0")) {
                return;
            }
            // The same position indexes the adapter's arrays and this AppHelper array, so the
            // lengths must line up.
            place = AppHelper.firstCategoryPlaces[i];
        } else if (type == 122) {
            if (activity.latitude.equals("0.0") || activity.longitude.equals("0.0")) {
                return;
            }
            place = AppHelper.secondCategoryPlaces[i];
        } else if (type == 123) {
            if (activity.latitude.equals("0.0") || activity.longitude.equals("0.0")) {
                return;
            }
            place = AppHelper.thirdCategoryPlaces[i];
        } else {
            // Type codes outside 121 to 124 also return here, with no action.
            if (type != 124 || activity.latitude.equals("0.0") || activity.longitude.equals("0.0")) {
                return;
            }
            place = AppHelper.fourthCategoryPlaces[i];
        }
        // Example: type 123 at position 2 passes thirdCategoryPlaces[2], 2 and 123.
        activity.openShowNear(place, i, type);
    }
}
