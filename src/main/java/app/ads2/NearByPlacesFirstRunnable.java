/*
 * Runnable that loads a native ad into the nearby places activity's nativeAdLayout2 when run; the
 * layout field is read at run time, not at construction.
 */
package app.ads2;

import com.lordetix.travel.navigaton.satelliteview.location.activities.NearByPlacesActivity;

public final class NearByPlacesFirstRunnable implements Runnable {
    public final NearByPlacesActivity activity;

    public NearByPlacesFirstRunnable(NearByPlacesActivity nearByPlacesActivity) {
        this.activity = nearByPlacesActivity;
    }

    @Override
    public final void run() {
        this.activity.loadFacebookNative(this.activity.nativeAdLayout2);
    }
}
