/*
 * Splash screen that reads the "firstTime" flag from the app preferences, starts loading an
 * interstitial ad and, after ten seconds, runs a SplashNavigationRunnable built around this
 * activity. navigateToStart and navigateToMain each open their screen only when the network is
 * available and otherwise show a toast. Both then finish the splash, so Back never returns to it.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lordetix.travel.navigaton.satelliteview.location.R;

import com.lordetix.travel.navigaton.satelliteview.location.AppHelper;

import app.ads2.BaseAdActivity;
import app.ads2.SplashNavigationRunnable;

public class SplashActivity extends BaseAdActivity {

    /**
     * Set from preferences in onCreate; true when the key has never been stored.
     */
    public boolean firstTime = false;
    public SharedPreferences preferences;
    public AppHelper connectivityChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        preferences = getSharedPreferences(getResources().getString(R.string.app_preferences), MODE_PRIVATE);
        firstTime = preferences.getBoolean("firstTime", true);
        // Must exist before the delayed navigation runs, since both navigate methods query it.
        connectivityChecker = new AppHelper(this);

        ProgressBar progressBar = findViewById(R.id.splash_screen_progress_bar);

        // Loading starts here, ten seconds before the delayed navigation is posted to run.
        loadAdMobInterstitial(getResources().getString(R.string.adMob_interstitial_load_id));

        //--------------------------------------------------------//
        //             Delayed navigation after splash            //
        //--------------------------------------------------------//

        new Handler(Looper.myLooper()).postDelayed(new SplashNavigationRunnable(this), 10000);
    }

    //--------------------------------------------------------//
    //          Methods used for start and main activity      //
    //--------------------------------------------------------//

    public void navigateToStart() {
        if (connectivityChecker.isNetworkAvailable()) {
            Intent startIntent = new Intent(this, StartActivity.class);
            startActivity(startIntent);
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        // Runs in both branches, so with no network the splash closes and only the toast is left.
        finish();
    }

    public void navigateToMain() {
        if (connectivityChecker.isNetworkAvailable()) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
