/*
 * Lists nearby place categories in four RecyclerViews, each with a NearByAdapter built from a pair
 * of AppHelper type and icon arrays, a code from 121 to 124, and this activity as callback. It
 * also fills a banner and three native ad frames, and posts three runnables with delays.
 * Coordinates come from the launching intent's "mylat" and "mylng" extras, or from a
 * LocationTracker when the intent has no extras. openShowNear starts ShowNearActivity for a chosen
 * place type.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.lordetix.travel.navigaton.satelliteview.location.R;

import com.lordetix.travel.navigaton.satelliteview.location.AppHelper;
import com.lordetix.travel.navigaton.satelliteview.location.LocationTracker;
import app.places.adapters.NearByAdapter;
import app.ads2.BaseAdActivity;
import app.ads2.AdsInitializationListener;
import app.ads2.NearByPlacesFirstRunnable;
import app.ads2.NearByPlacesSecondRunnable;
import app.ads2.NearByPlacesThirdRunnable;


public class NearByPlacesActivity extends BaseAdActivity implements NearByAdapter.NearByCallback {

    /**
     * latitude starts as null and longitude as empty text. onCreate overwrites both on either
     * branch.
     */
    public String latitude;
    public String longitude = "";
    public Bundle extras;
    public RecyclerView nearByRecyclerView, thirdNearByRecyclerView, secondNearByRecyclerView, fourthNearByRecyclerView;
    public NearByAdapter adapter;

    public AdView adView;
    public FrameLayout adContainer, adContainer1, adContainer3;
    public LocationTracker locationTracker;
    public LinearLayout fbBannerLayout;
    public NativeAdLayout nativeAdLayout, nativeAdLayout2, nativeAdLayout3;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_places);
        AudienceNetworkAds.initialize(this);
        fbBannerLayout = findViewById(R.id.fbBannerContainer);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout2 = findViewById(R.id.native_ad_container2);
        nativeAdLayout3 = findViewById(R.id.native_ad_container3);


        // By delay they run in reverse order of posting: the third runnable at 3 s, the first at 4
        // s, then the second at 5 s, all on this thread's looper.
        new Handler(Looper.myLooper()).postDelayed(new NearByPlacesSecondRunnable(this), 5000);
        new Handler(Looper.myLooper()).postDelayed(new NearByPlacesFirstRunnable(this), 4000);
        new Handler(Looper.myLooper()).postDelayed(new NearByPlacesThirdRunnable(this), 3000);
        adView = findViewById(R.id.adView);
        loadAdMobBanner(adView, fbBannerLayout);
        f.v.a.z(this,AdsInitializationListener.INSTANCE);




        // A second request is loaded on the same banner.
        adView.b(new g.c.b.a.a.f_2(new g.c.b.a.a.f_2.a()));



        adContainer = findViewById(R.id.frameLayout);
        adContainer1 = findViewById(R.id.frameLayout1);
        adContainer3 = findViewById(R.id.frameLayout3);

        nearByRecyclerView = findViewById(R.id.nearByRecyclerView);
        fourthNearByRecyclerView = findViewById(R.id.fourthNearByRecyclerView);
        secondNearByRecyclerView = findViewById(R.id.secondNearByRecyclerView);
        thirdNearByRecyclerView = findViewById(R.id.thirdNearByRecyclerView);

        // The field is reassigned for each list, so after onCreate it refers only to the fourth
        // list's adapter.
        adapter = new NearByAdapter(this, AppHelper.firstPlaceTypes, AppHelper.firstPlaceIcons,121,this);
        nearByRecyclerView.setAdapter(adapter);



        adapter = new NearByAdapter(this, AppHelper.secondPlaceTypes, AppHelper.secondPlaceIcons,122,this);
        secondNearByRecyclerView.setAdapter(adapter);

        adapter = new NearByAdapter(this, AppHelper.thirdPlaceTypes, AppHelper.thirdPlaceIcons,123,this);
        thirdNearByRecyclerView.setAdapter(adapter);

        adapter = new NearByAdapter(this, AppHelper.fourthPlaceTypes, AppHelper.fourthPlaceIcons,124,this);
        fourthNearByRecyclerView.setAdapter(adapter);

        loadAdMobNative(adContainer,getResources().getString(R.string.adMob_native_ad_id));
        loadAdMobNative(adContainer1,getResources().getString(R.string.adMob_native_ad_id));
        loadAdMobNative(adContainer3,getResources().getString(R.string.adMob_native_ad_id));

        locationTracker = new LocationTracker(this);


        // Any extras bundle selects this branch, even one without the two keys, and then getString
        // returns null for each missing key.
        extras = getIntent().getExtras();
        if (extras == null) {
            latitude = String.valueOf(locationTracker.latitude);
            longitude = String.valueOf(locationTracker.longitude);
        } else {

            latitude = extras.getString("mylat");
            longitude = extras.getString("mylng");

        }






    }

    /**
     * No coordinates are passed on; only the type, the position and the title index (under
     * "itemClick") go with the intent.
     */
    public void openShowNear(String type, int position, int titleIndex) {
        Intent in = new Intent(NearByPlacesActivity.this, ShowNearActivity.class);
        in.putExtra("type", type);
        in.putExtra("position", position);
        in.putExtra("itemClick", titleIndex);
        startActivity(in);
    }


    @Override
    public void onDestroy() {
        // a() runs before super.onDestroy here, and c() before super.onPause in onPause, while
        // onResume calls d() only after super.onResume.
        if (adMobBanner != null) {

            adView.a();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adMobBanner != null) {

            adView.d();
        }
    }

    @Override
    public void onPause() {
        if (adMobBanner != null) {

            adView.c();
        }
        super.onPause();
    }
}
