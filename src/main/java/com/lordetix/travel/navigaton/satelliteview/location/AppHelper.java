/*
 * Gathers small services that screens call through one instance bound to an Activity. The checks
 * read system services and permissions on each call and keep no state of their own. openFeature
 * maps a menu code to a screen and starts it, while openLink and shareApp turn a link into a view,
 * a share or an exit dialog. The static arrays describe the nearby-place choices in four groups of
 * four.
 */
package com.lordetix.travel.navigaton.satelliteview.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lordetix.travel.navigaton.satelliteview.location.activities.CompassActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.MyLocationActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.SpeedoMeterActivity;

/**
 * Network, location and permission checks, the feature switch of the main menu, the share/rate/
 * policy links and the nearby categories (codes 121 to 124).
 */
public class AppHelper {

    /**
     * Each group is three parallel arrays read by the same index: shown label, icon and search
     * term. Index 2 of the third group is "Police Station", ic_police and "police", so all three
     * arrays of a group must keep the same length and order.
     */
    public static final String[] firstPlaceTypes = {"Restaurant", "Hotel", "Cafe", "Shopping Mall"};
    public static final int[] firstPlaceIcons = {R.drawable.ic_restaurant, R.drawable.ic_hotel, R.drawable.ic_cafe, R.drawable.ic_mall};
    public static final String[] firstCategoryPlaces = {"restaurant", "hotel", "cafe", "shopping mall"};

    public static final String[] secondPlaceTypes = {"Bus Station", "Train Station", "Airport", "Taxi Stand"};
    public static final int[] secondPlaceIcons = {R.drawable.ic_bus, R.drawable.ic_train, R.drawable.ic_airport, R.drawable.ic_taxi};
    public static final String[] secondCategoryPlaces = {"bus station", "train station", "airport", "taxi"};

    public static final String[] thirdPlaceTypes = {"Hospital", "Pharmacy", "Police Station", "ATM"};
    public static final int[] thirdPlaceIcons = {R.drawable.ic_hospital, R.drawable.ic_pharmacy, R.drawable.ic_police, R.drawable.ic_atm};
    public static final String[] thirdCategoryPlaces = {"hospital", "pharmacy", "police", "atm"};

    public static final String[] fourthPlaceTypes = {"Gas Station", "Parking", "Car Repair", "Car Wash"};
    public static final int[] fourthPlaceIcons = {R.drawable.ic_fuel, R.drawable.ic_parking, R.drawable.ic_car_repair, R.drawable.ic_car_wash};
    public static final String[] fourthCategoryPlaces = {"fuel", "parking", "car repair", "car wash"};

    public Activity activity;

    public AppHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo gives null when there is no active network, which counts as offline
        // rather than throwing.
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough; with GPS off but network location on, this still returns
        // true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean hasLocationPermission(Activity activity) {
        // Only fine location counts; an app holding just coarse location gets false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Codes 1, 2, 3, 4 and 6 start a screen; 5 and any other value return without starting
     * anything. For example, 2 starts CompassActivity.
     */
    public void openFeature(int feature) {
        Class<?> screen;
        switch (feature) {
            case 1: screen = FamousPlacesList.class; break;
            case 2: screen = CompassActivity.class; break;
            case 3: screen = SpeedoMeterActivity.class; break;
            case 4: screen = RouteDrawActivity.class; break;
            case 6: screen = MyLocationActivity.class; break;
            default: return;
        }
        activity.startActivity(new Intent(activity, screen));
    }

    public void shareApp(String text) {
        // The link is appended right after text with no separator, so a caller's text should end
        // with a space or newline.
        share(activity, text + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    /**
     * 101 (rate) and 103 (policy) open the link, 102 shares it; with askFirst (Back, 104) a dialog
     * asks first: Yes finishes the activity, More Apps opens the link.
     */
    public void openLink(Activity activity, String link, int code, boolean askFirst) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // askFirst is checked before code, so with askFirst true the dialog shows whatever the
        // code is, and the link opens only from More Apps.
        if (askFirst) {
            new AlertDialog.Builder(activity).setMessage("Do you want to exit?")
                    .setPositiveButton("Yes", (dialog, which) -> activity.finish())
                    .setNegativeButton("More Apps", (dialog, which) -> activity.startActivity(view)).show();
        } else if (code == 102) {
            share(activity, link);
        } else {
            activity.startActivity(view);
        }
    }

    private static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick the receiving app each time, under the title "Share via".
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
