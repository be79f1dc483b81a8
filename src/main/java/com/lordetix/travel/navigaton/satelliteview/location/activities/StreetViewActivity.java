/*
 * Shows one named landmark on a satellite-streets map. onCreate initialises Mapbox with the access
 * token, starts the MapView and asks for the map, then picks one of six name arrays by the
 * "countryPosition" extra. Once the map is ready, and only with network and location permission,
 * it sets the style, shows a progress dialog and geocodes locations[position]. On a match it moves
 * the camera to the first feature's centre and adds a marker there. Every lifecycle callback is
 * passed on to the MapView.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.core.exceptions.ServicesException;
import com.mapbox.core.utils.MapboxUtils;
import com.mapbox.core.utils.TextUtils;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.lordetix.travel.navigaton.satelliteview.location.R;

import com.lordetix.travel.navigaton.satelliteview.location.ApiService;
import com.lordetix.travel.navigaton.satelliteview.location.AppHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This activity will deal with satellite imagery
 */

public final class StreetViewActivity extends AppCompatActivity implements OnMapReadyCallback {

    public AppHelper connectivityChecker;
    public MapView mapView;
    public MapboxMap mapboxMap;
    /**
     * Each country array holds five names that are sent as query text exactly as written, so
     * position must be in 0 to 4.
     */
    public final String [] indiaPlaces = {"Meenakshi Amman Temple","Mehrangarh Fort","Qutub Minar","Ranakpur Temple","Taj Mahal"};
    public final String [] spainPlaces = {"Alhambra Grana","Alicante","Barcelana","Cardoba Mosque","Santa Cruz de"};
    public final String [] switzerlandPlaces = {"Bern Switzerland","Chillon Castle","Lake Geneva","Oberhofen Castle","St Moritz"};
    public final String [] ukPlaces = {"Cotswold","London eye","Stonehenge","Tower of london","Windspr castle"};
    public final String [] usaPlaces = {"Las Vegas","Liberty Statue","Son Francisco","Utah's National Parks","Washington, D.C"};
    public final String [] germanyPlaces = {"Berlin City","Brandenburg Gate","Cologne Cathedral","Munich Germany","Newsachwanstein"};

    /**
     * Set in onCreate from countryPosition; it stays null for any value outside 0 to 5, and then
     * locations[position] throws when the style loads.
     */
    public String [] locations;

    public ProgressDialog progressDialog;
    public int position,countryPosition;
    /**
     * Filled in onResponse before the camera update is built from it.
     */
    public CameraPosition cameraPosition;
    /**
     * Taken from the centre of the first geocoding feature.
     */
    public double latitude,longitude;


    @Override
    public void onMapReady(MapboxMap mapIn) {
        mapboxMap = mapIn;

        // Without network or location permission, nothing further happens: no style is set, no
        // dialog appears and no search is made.
        if (connectivityChecker.isNetworkAvailable()) {

            if (connectivityChecker.hasLocationPermission(this)) {

                mapboxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11", new Style.OnStyleLoaded() {

                    @Override
                    public void onStyleLoaded(Style style) {

                        progressDialog.setTitle("Please wait");
                        progressDialog.setMessage("Searching for " + locations[position] + " location");
                        // The dialog appears only after the style has loaded, so it covers just
                        // the search.
                        progressDialog.show();

                        List<String> results = new ArrayList<>();
                        List<String> suggestions = new ArrayList<>();
                        String accessToken=getString(R.string.mapbox_access_token);
                        if (accessToken == null) {
                            throw new NullPointerException("Null accessToken");
                        }
                        String query=locations[position];
                        if (query == null) {
                            throw new NullPointerException("Null query");
                        }
                        // Nothing is added to results first, so result is null here and the
                        // request carries no country filter.
                        String result = (results.isEmpty()) ? null : TextUtils.join(",", results.toArray());
                        String geocodingType = null;
                        // suggestions is also empty, so this branch and the check below are
                        // skipped; query stays the landmark name and geocodingType stays null.
                        if (suggestions.size() == 2) {
                            String intersectionQuery = TextUtils.join(" and ", suggestions.toArray());
                            if (intersectionQuery == null) {
                                throw new NullPointerException("Null query");

                            }
                            query=intersectionQuery;
                            geocodingType = "address";
                        }


                      String mode = "mapbox.places";
                      // The request goes to ApiService.BASE_URL instead of the builder's default
                      // host; a null type array sets no type filter.
                      MapboxGeocoding geocoding = MapboxGeocoding.builder().query(query).mode(mode).accessToken(accessToken).baseUrl(ApiService.BASE_URL)
                                .country(result).geocodingTypes(geocodingType == null ? null : new String[]{geocodingType})
                                .build();

                      // Checked before the call is enqueued, so a throw here stops the search
                      // before any request is made.
                      if (!MapboxUtils.isAccessTokenValid(accessToken)) {
                        throw new ServicesException("Using Mapbox Services requires setting a valid access token.");
                    }
                          if (query.isEmpty()){
                              throw new ServicesException("A query with at least one character or digit is required.");
                          }

                    if (suggestions.size() == 2) {
                        if (!mode.equals("mapbox.places") && !mode.equals("mapbox.places-permanent")) {
                            throw new ServicesException("Geocoding mode must be GeocodingCriteria.MODE_PLACES or GeocodingCriteria.MODE_PLACES_PERMANENT for intersection search.");
                        }

                        if (TextUtils.isEmpty(geocodingType) || !geocodingType.equals("address")) {
                            throw new ServicesException("Geocoding type must be set to Geocoding Criteria.TYPE_ADDRESS for intersection search.");
                        }

                        if (TextUtils.isEmpty(null)) {
                            throw new ServicesException("Geocoding proximity must be set for intersection search.");
                        }

                    }
                          Callback<GeocodingResponse> callback = new Callback<GeocodingResponse>() {
                              @Override
                              public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                                  // A missing body gives null, and that is handled the same way as
                                  // an empty match list.
                                  List<CarmenFeature> results = response.body() != null ? response.body().features() : null;
                                  if (results != null && !results.isEmpty()) {
                                      // Only the first feature is used.
                                      CarmenFeature feature = results.get(0);
                                      double [] center;
                                      Point latlon = null;
                                      // The centre is read longitude first, the order
                                      // Point.fromLngLat expects.
                                      if ((center = feature.center() == null ? null : new double[]{feature.center().longitude(), feature.center().latitude()}) != null && center.length == 2) {
                                          latlon = Point.fromLngLat(center[0], center[1]);
                                      }
                                      latitude= latlon.latitude();
                                      longitude= latlon.longitude();
                                      mapboxMap.c();

                                      timber.log.Timber.d("onResponse: " + latitude + longitude, new Object[0]);
                                      // Bring the bearing into the range [0, 360)
                                      double bearing = -35;
                                      // For example, -35 plus 360 gives 325 after one pass, and
                                      // the loop ends there.
                                      while (bearing < 0) {
                                          bearing += 360.0D;
                                      }
                                      double tilt = g.d.d.v.a.b(0.0, 0.0, 60.0);
                                      // Targets the found coordinates at zoom 16, with the tilt
                                      // and the 325 bearing worked out above.
                                      cameraPosition = new CameraPosition(new LatLng(latitude,longitude), 16,tilt, bearing,null);
                                  } else {
                                      // No match, or an error body: handled as a failure.
                                      onFailure(call, new IOException(response.message()));
                                      return;
                                  }
                                  // Any exception is caught and printed, which also skips the
                                  // dismiss below.
                                  try{
                                      // Built from the cameraPosition set in the match branch,
                                      // which always runs before this point.
                                      CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                                      mapboxMap.j();
                                      mapboxMap.d.a(mapboxMap, cameraUpdate, 5000, null);
                                      MarkerOptions markerOptions=new MarkerOptions();
                                      markerOptions.position(new LatLng(latitude,longitude));
                                      // The marker goes at the same coordinates as the camera
                                      // target.
                                      mapboxMap.addMarker(markerOptions);
                                      // The dialog closes only after the camera and marker steps
                                      // succeed.
                                      progressDialog.dismiss();
                                  }catch (Exception e){
                                      e.printStackTrace();
                                  }
                              }

                              @Override
                              public void onFailure(Call<GeocodingResponse> call, Throwable throwable) {
                                  // The client may answer off the main thread, where no toast can show.
                                  runOnUiThread(() -> {
                                      if (!isFinishing()) {
                                          progressDialog.dismiss();
                                          Toast.makeText(StreetViewActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                                      }
                                  });
                              }
                          };
                 // The call runs asynchronously; the callback above handles its result later.
                 geocoding.enqueueCall(callback);
                    }
                });
            }
        }
    }

//--------------------------------------------------------//
//                StreetViewActivity OnCreate              //
//--------------------------------------------------------//

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox has to be initialised with the token before the layout containing the MapView is
        // inflated.
        Mapbox.getInstance(this, getResources().getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_street_view);

        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).hide();
        }
        //--------------------------------------------------------//
        //                   Satellite view map                   //
        //--------------------------------------------------------//
        mapView = findViewById(R.id.eiffel_tower_map_view);
        // The MapView receives onCreate with the saved state before the map is requested, as it
        // needs its lifecycle passed on from the first step.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        Intent intent = getIntent();
        // Missing extras default to 0, which gives the first landmark of the India list.
        countryPosition=intent.getIntExtra("countryPosition",0);
        position = intent.getIntExtra("position", 0);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // The dialog is made non-cancelable so it stays up until a response or failure dismisses
        // it.
        progressDialog.setProgress(1);
        connectivityChecker = new AppHelper(this);

        // Any value outside 0 to 5 leaves locations unset.
        switch (countryPosition) {
            case 0:
                locations = indiaPlaces;
                break;
            case 1:
                locations=spainPlaces;
                break;
            case 2:
                locations=switzerlandPlaces;
                break;
            case 3:
                locations=ukPlaces;
                break;
            case 4:
                locations=usaPlaces;
                break;
            case 5:
                locations=germanyPlaces;
                break;
        }
    }

//--------------------------------------------------------//
//             StreetViewActivity call lifecycle          //
//--------------------------------------------------------//

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing would outlive its window.
        progressDialog.dismiss();
        // The MapView is released last, after the dialog.
        mapView.onDestroy();
    }

    /**
     * Like the other lifecycle overrides below, this passes the matching callback on to the
     * MapView, which relies on it to start, pause and free its rendering.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map state in the same bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }
}
