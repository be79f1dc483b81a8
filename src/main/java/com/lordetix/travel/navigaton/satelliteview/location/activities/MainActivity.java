/*
 * Builds the home screen, where nine feature tiles each come as a layout plus a button, along with
 * a menu button. onCreate binds these views, starts an AdMob interstitial and a native ad, and
 * warns by dialog or toast when GPS, network or location is off. Online, it asks for fine location
 * with request code 100. Each view gets its own listener instance built with this activity.
 * showInterstitialAd opens helper.openFeature(selectedMode) after an AdMob ad's callback, or
 * directly when no ad is ready. onStart and onRequestPermissionsResult chain requests for the
 * phone state permission.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;
import com.lordetix.travel.navigaton.satelliteview.location.R;

import g.c.b.a.a.k_2;
import com.lordetix.travel.navigaton.satelliteview.location.AppHelper;
import com.lordetix.travel.navigaton.satelliteview.location.LocationTracker;
import app.ads2.BaseAdActivity;
import app.ads2.CancelDialogClickListener;
import app.ads2.MenuButtonClickListener;
import app.ads2.ExitDialogClickListener;
import app.ads2.InterstitialListener;
import app.ads2.AdsInitializationListener;
import app.ads2.MainLocationSettingsDialogClickListener;
import app.ads2.MainMode1ClickListener;
import app.ads2.MainMode2ClickListener;
import app.ads2.MainMode3ClickListener;
import app.ads2.MainMode4ClickListener;
import app.ads2.MainMode6ClickListener;
import app.ads2.MainSettingsDialogClickListener;
import app.ads2.NearByPlacesClickListener;
import app.ads2.ShareAppClickListener;
import app.ads2.RateAppClickListener;
import app.ads2.WebsiteClickListener;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Home screen. Every feature tile has a layout and an ImageButton, and each one gets its own
 * listener instance. Features are opened through showInterstitialAd, using selectedMode to pick which
 * one.
 */
public class MainActivity extends BaseAdActivity {

    /**
     * Each button pairs with the like-named layout below. onCreate gives both views of a pair a
     * listener of the same class, as two separate instances.
     */
    public ImageButton streetViewButton, compassButton, speedometerButton, routeFinderButton, currentLocationButton, shareUsButton, privacyButton, rateUsButton, nearByPlacesButton;
    public ImageView menuButton;
    public LinearLayout streetViewLayout, compassLayout, speedometerLayout, routeFinderLayout, currentLocationLayout, shareUsLayout, privacyLayout, rateUsLayout, nearByPlacesLayout;

    /**
     * These are the tracker's coordinates turned to text once in onCreate. Nothing in this class
     * refreshes them afterwards.
     */
    public String latitude, longitude;
    public FrameLayout adFrameLayout;
    public AppHelper helper;
    /**
     * showInterstitialAd passes this index to helper.openFeature. It starts at 0 and no code in
     * this class assigns it, so any other mode has to be written into this public field from
     * outside before the ad path runs.
     */
    public int selectedMode = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The shared AdsInitializationListener instance goes to f.v.a.z before any ad load below.
        f.v.a.z(this, AdsInitializationListener.INSTANCE);

        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only GPS_PROVIDER is checked here. The dialog cannot be cancelled, so the user must
        // choose Yes, which goes to MainLocationSettingsDialogClickListener, or No.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(this).setMessage("Your GPS seems to be disabled, do you want to enable it?").setCancelable(false).setPositiveButton("Yes", new MainLocationSettingsDialogClickListener(this)).setNegativeButton("No", CancelDialogClickListener.INSTANCE).show();
        }

        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        helper = new AppHelper(this);
        LocationTracker tracker = new LocationTracker(this);
        // The tracker is read only at this point. Later location changes do not reach these two
        // strings.
        latitude = String.valueOf(tracker.latitude);
        longitude = String.valueOf(tracker.longitude);
        shareUsButton = findViewById(R.id.shareUsBtn);
        privacyButton = findViewById(R.id.privacyBtn);
        rateUsButton = findViewById(R.id.rateUsBtn);
        speedometerButton = findViewById(R.id.speedometerBtn);
        compassButton = findViewById(R.id.compassBtn);
        streetViewButton = findViewById(R.id.streetViewBtn);
        nearByPlacesButton = findViewById(R.id.nearByPlacesBtn);
        routeFinderButton = findViewById(R.id.routeFinderBtn);
        currentLocationButton = findViewById(R.id.currentLocationBtn);
        adFrameLayout = findViewById(R.id.framelayout1);
        streetViewLayout = findViewById(R.id.streetview);
        rateUsLayout = findViewById(R.id.rateUs);
        shareUsLayout = findViewById(R.id.shareUs);
        privacyLayout = findViewById(R.id.privacy);
        compassLayout = findViewById(R.id.compass);
        nearByPlacesLayout = findViewById(R.id.nearbyplaces);
        routeFinderLayout = findViewById(R.id.routefinder);
        speedometerLayout = findViewById(R.id.speedometer);
        currentLocationLayout = findViewById(R.id.currentlocation);
        menuButton = findViewById(R.id.menubutton);

        // The same resource id is used again whenever showInterstitialAd drops a used or failed
        // AdMob ad and reloads.
        loadAdMobInterstitial(getResources().getString(R.string.adMob_interstitial_id));
        loadAdMobNative(adFrameLayout, getResources().getString(R.string.adMob_native_ad_id));



        // Fine location is requested only when the network check passes; offline the user gets
        // only a toast. Request code 100 matches neither case in onRequestPermissionsResult. If it
        // is granted, nothing more happens; if it is refused, the settings dialog appears.
        if (helper.isNetworkAvailable()) {
            final boolean hasPermission = ContextCompat.checkSelfPermission(helper.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED;
            if (!hasPermission) {
                ActivityCompat.requestPermissions(helper.activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            }


        } else {
            Toast.makeText(MainActivity.this, "Internet connection not found!!!", Toast.LENGTH_SHORT).show();
        }
        // This runs whatever the network branch did, so offline with location off both toasts are
        // queued.
        if (!helper.isLocationEnabled(MainActivity.this)) {

            Toast.makeText(MainActivity.this, "Turn location on", Toast.LENGTH_SHORT).show();
        }


        // Every listener is created with this activity, so a tile and its button act the same.
        // Swapping the class on only one of them would make the pair diverge.
        shareUsLayout.setOnClickListener(new ShareAppClickListener(this));

        shareUsButton.setOnClickListener(new ShareAppClickListener(this));

        rateUsLayout.setOnClickListener(new RateAppClickListener(this));

        rateUsButton.setOnClickListener(new RateAppClickListener(this));

        privacyLayout.setOnClickListener(new WebsiteClickListener(this));

        privacyButton.setOnClickListener(new WebsiteClickListener(this));

        menuButton.setOnClickListener(new MenuButtonClickListener(this));

        streetViewLayout.setOnClickListener(new MainMode1ClickListener(this));

        streetViewButton.setOnClickListener(new MainMode1ClickListener(this));

        compassLayout.setOnClickListener(new MainMode2ClickListener(this));

        compassButton.setOnClickListener(new MainMode2ClickListener(this));

        speedometerLayout.setOnClickListener(new MainMode3ClickListener(this));

        speedometerButton.setOnClickListener(new MainMode3ClickListener(this));

        routeFinderLayout.setOnClickListener(new MainMode4ClickListener(this));

        routeFinderButton.setOnClickListener(new MainMode4ClickListener(this));

        nearByPlacesLayout.setOnClickListener(new NearByPlacesClickListener(this));

        nearByPlacesButton.setOnClickListener(new NearByPlacesClickListener(this));

        currentLocationLayout.setOnClickListener(new MainMode6ClickListener(this));

        currentLocationButton.setOnClickListener(new MainMode6ClickListener(this));


    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request answers with empty arrays: there is nothing to read then.
        if (permissions.length == 0) {
            return;
        }
        // Reads the current state of permissions[0] and ignores grantResults.
        final boolean hasPermission = ContextCompat.checkSelfPermission(MainActivity.this, permissions[0]) == PERMISSION_GRANTED;
        // If the permission is held, requestCode picks the follow-up, and codes other than 1 and 2
        // (such as 100 and 123 used in this class) do nothing. If it is not held, any code shows
        // the settings dialog, whose No runs ExitDialogClickListener rather than only cancelling.
        if (hasPermission) {

            switch (requestCode) {
                // Code 1 leads to the settings dialog, whose Yes goes through
                // MainSettingsDialogClickListener.
                case 1:

                    new AlertDialog.Builder(helper.activity).setMessage("Your Location Permission is denied.Go to setting to turn ON ").setCancelable(false).setPositiveButton("Yes", new MainSettingsDialogClickListener(this)).setNegativeButton("No", CancelDialogClickListener.INSTANCE).show();

                    break;
                case 2:

                    // Case 2 comes from onStart when READ_PHONE_STATE is already held, so this
                    // check usually finds it granted and just logs. Otherwise it asks again with
                    // code 123: if that is then granted, the switch has no case for it; if
                    // refused, it shows the dialog.
                    permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE) != PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MainActivity.this, permissions, 123);
                    } else
                        timber.log.Timber.tag("TAG").d("askForPermission: ");

                    break;
            }

        } else {
            new AlertDialog.Builder(MainActivity.this).setMessage("Your Phone State Permission is denied.Go to setting to turn ON").setCancelable(false).setPositiveButton("Yes", new MainSettingsDialogClickListener(this)).setNegativeButton("No", new ExitDialogClickListener(this)).show();
        }
    }


    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {


        // The item is matched by title, so these strings must match the ones added in
        // onCreateContextMenu exactly; every item carries the clicked view's id, so the id cannot
        // tell them apart. Two separate if-chains run, one for Share and Privacy and one for More
        // and Feedback. An unknown title does nothing, and true is returned either way.
        CharSequence title = item.getTitle();

        if ("Share App".contentEquals(title)) {
            helper.shareApp("");
        } else if ("Privacy Policy".contentEquals(title)) {
            helper.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/exampledev/home")));

        }
        if ("More App".contentEquals(title)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Dev")));
        } else if ("Feedback".contentEquals(title)) {
            // The store details link is built from this application's package name, so it follows
            // the installed package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

        }
        return true;
    }


    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity is not finished here. It goes to
        // helper.openLink with code 104 and the flag true.
        helper.openLink(this, "https://play.google.com/store/apps/developer?id=Example+Dev", 104,true);
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // All four items share group NONE and order NONE, so they appear in the order they are
        // added.
        menu.setHeaderTitle("Menu");
        menu.add(Menu.NONE, v.getId(), Menu.NONE, "Share App");
        menu.add(Menu.NONE, v.getId(), Menu.NONE, "More App");
        menu.add(Menu.NONE, v.getId(), Menu.NONE, "Privacy Policy");
        menu.add(Menu.NONE, v.getId(), Menu.NONE, "Feedback");


    }


    /**
     * Tries the AdMob interstitial first, then a Facebook interstitial that reports isAdLoaded,
     * and otherwise opens the feature at once.
     */
    public final void showInterstitialAd() {
        if (adMobInterstitialAd != null) {
            adMobInterstitialAd.d(this);
            // In the k_2 callback, a and b both clear the ad, reload it and open the feature,
            // while c only logs.
            adMobInterstitialAd.b(new k_2() {
                @Override
                public void a() {

                    // Clearing the field before the reload makes a later call skip this branch
                    // until the field is set again, so the same ad object is not reused.
                    adMobInterstitialAd = null;
                    loadAdMobInterstitial(getResources().getString(R.string.adMob_interstitial_id));
                    helper.openFeature(selectedMode);

                }

                @Override
                public void b(g.c.b.a.a.a adError) {
                    // An ad that fails to show is dropped and reloaded, and the feature opens anyway.
                    adMobInterstitialAd = null;
                    loadAdMobInterstitial(getResources().getString(R.string.adMob_interstitial_id));
                    helper.openFeature(selectedMode);
                }

                @Override
                public void c() {
                    timber.log.Timber.tag("TAG").d("The ad was shown.");
                }
            });
        } else if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
            // This branch never calls openFeature itself. A new InterstitialListener built with
            // this activity is attached to the load started right after show.
            facebookInterstitialAd.show();

            facebookInterstitialListener = new InterstitialListener(this);

            facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
        } else {

                // With neither ad ready, the feature opens at once with the current selectedMode.
                helper.openFeature(selectedMode);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only on API 30 and above, and on every onStart. If the
        // permission is missing, it is requested with code 123. If it is already held, it is still
        // requested, with code 2, which routes into case 2 of onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String permission = Manifest.permission.READ_PHONE_STATE;
            final boolean hasPermission = checkSelfPermission(permission) == PERMISSION_GRANTED;
            String[] permissions = {permission};
            if (!hasPermission)
                requestPermissions(permissions, 123);
            else
                ActivityCompat.requestPermissions(this, permissions, 2);
        }


    }
}
