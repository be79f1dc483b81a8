/*
 * Shows a list of places of one type near the device. onCreate loads a native ad into a frame and
 * shows a progress dialog that cannot be cancelled. It sets the toolbar title from one of four
 * place-type arrays, chosen by the "itemClick" extra and indexed by "position". It then enqueues a
 * geocoding search built from the "type" extra, the current location and an access token. The
 * callback fills the RecyclerView with a PlacesAdapter, or shows a toast on failure; both paths
 * close the dialog, and onDestroy closes it too.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.lordetix.travel.navigaton.satelliteview.location.R;

import com.lordetix.travel.navigaton.satelliteview.location.ApiService;
import com.lordetix.travel.navigaton.satelliteview.location.AppHelper;
import com.lordetix.travel.navigaton.satelliteview.location.LocationTracker;
import app.ads2.BaseAdActivity;
import app.places.adapters.PlacesAdapter;
import app.geocoding.GeocodingPlace;
import app.geocoding.GeocodingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class ShowNearActivity extends BaseAdActivity {
    public Toolbar toolbar;
    public String placeType;
    /**
     * Created first in onCreate, so the callbacks and onDestroy always find it set.
     */
    public ProgressDialog progressDialog;

    public FrameLayout frameLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_near);

        //--------------------------------------------------------//
        //                     Ad Implemented                     //
        //--------------------------------------------------------//

        progressDialog = new ProgressDialog(this);
        frameLayout = findViewById(R.id.frameLayout);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        // The ad goes into the frame found just above; the native ad container is looked up but
        // not passed on.
        loadAdMobNative(frameLayout, getResources().getString(R.string.adMob_native_ad_id));

        toolbar = findViewById(R.id.toolbar);
        Intent intent = getIntent();
        // With no extras the defaults are position 0 and itemClick 121, which gives the first
        // entry of the first array; a position past the chosen array's end throws
        // ArrayIndexOutOfBoundsException.
        int position = getIntent().getIntExtra("position", 0);
        int itemClick = getIntent().getIntExtra("itemClick", 121);

        // Must come before the getSupportActionBar calls below, which requireNonNull would
        // otherwise reject.
        setSupportActionBar(toolbar);

        // The dialog is shown only while the activity is not finishing, since its window may be
        // going away.
        if (!isFinishing()) {
            progressDialog.setMessage("Finding places! Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // itemClick selects the list the title is taken from
        switch (itemClick) {
            case 121:
                Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.show_near)+" " + AppHelper.firstPlaceTypes[position]);
                break;

            case 122:
                Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.show_near)+" " + AppHelper.secondPlaceTypes[position]);
                break;

            case 123:
                Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.show_near)+" " + AppHelper.thirdPlaceTypes[position]);
                break;

            case 124:
                Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.show_near)+" " + AppHelper.fourthPlaceTypes[position]);
                break;
        }

        LocationTracker locationTracker = new LocationTracker(this);

        // The location is read once from a new tracker and sent as "lng,lat", the order Mapbox's
        // proximity takes. For example, latitude 12.5 and longitude 77.6 become "77.6,12.5".
        String latLng = locationTracker.longitude + "," + locationTracker.latitude;

        AudienceNetworkAds.initialize(this);

        //Place type passed in the intent
        if (intent.getStringExtra("type") != null) {
            placeType = intent.getStringExtra("type");
            timber.log.Timber.d("onCreate: %s", placeType);
        }

        // Builds the request interface from the shared Retrofit instance held on ApiService.
        ApiService apiService = ApiService.retrofit.create(ApiService.class);
        Call<GeocodingResponse> call = apiService
                .searchPlaces(placeType, latLng, getString(R.string.mapbox_access_token));
        timber.log.Timber.d("onCreate: %s", call);
        // The callback runs after onCreate has returned, so the non-cancelable dialog stays up
        // until a response or a failure arrives.
        call.enqueue(new Callback<GeocodingResponse>() {
            @Override
            public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                // An answer with no body (an error status) is handled as a failure.
                if (response.body() == null) {
                    // Calling onFailure directly means an error status closes the dialog and shows
                    // the same toast as a network failure.
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                List<GeocodingPlace> places = response.body().getFeatures();
                timber.log.Timber.d("onResponse: %s", places.size());
                timber.log.Timber.d("onResponse: %s", call.request());
                // The null and isShowing checks keep the dismiss from running on a dialog that is
                // already closed.
                if (!isFinishing()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                RecyclerView recyclerView = findViewById(R.id.recyclerView);
                // The features list goes to the adapter as is, so a response with no matches shows
                // no separate message.
                recyclerView.setAdapter(new PlacesAdapter(ShowNearActivity.this, places));
            }

            @Override
            public void onFailure(Call<GeocodingResponse> call, Throwable t) {
                timber.log.Timber.d("onFailure: %s", t.getMessage());
                // The dialog closes and the failure is told, as on a response, while the activity is alive.
                if (!isFinishing()) {
                    progressDialog.dismiss();
                    Toast.makeText(ShowNearActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // A dialog still showing would outlive its window.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
