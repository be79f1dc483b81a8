/*
 * Shows a map with a driving route between two points and the route's distance and travel time.
 * onCreate reads coordinates and names from the launching Intent, sets up views, dialogs and click
 * listeners, and hands the activity to the MapView. Once e receives the map, it loads a style, and
 * the style callback takes one of two paths chosen by isNearPlaceRoute: from the device location
 * to destLongitude/destLatitude, or from culat/culng to deslat/deslng with two markers and a
 * camera move. Both paths end in fetchRoute, whose response fills distanceText and timeText and
 * creates navigationMapRoute. A destination from a search or from speech goes through
 * searchAddress to drawRoute, which needs locationComponent to have been set up first by
 * enableLocationComponent.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.lordetix.travel.navigaton.satelliteview.location.R;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import g.d.d.h.d_2;
import g.d.d.h.e_2;
import g.d.d.n.j_2;
import g.d.d.n.k_2;
import g.d.d.n.x;
import g.d.d.p.e0;
import g.d.d.p.i_2;
import g.d.d.p.v;
import g.d.d.p.y;
import g.d.d.p.z;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.lordetix.travel.navigaton.satelliteview.location.ApiService;
import androidx.core.content.ContextCompat;
import app.ads2.RouteDirectionsCallback;
import app.ads2.VoiceClickListener;
import app.ads2.RouteDrawHideClickListener;
import app.ads2.SearchRouteClickListener;
import app.ads2.StartNavigationClickListener;
import app.ads2.BaseAdActivity;
import app.ads2.ReverseGeocodeTask;
import app.ads2.RouteDrawResultListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are public and shared between onCreate, the map and style callbacks, the Directions
 * callbacks and the click listeners built with this activity. Most stay unset until onCreate or
 * the style callback fills them, so code that runs earlier must check them for null.
 */
public class RouteDrawActivity extends BaseAdActivity implements z, g.d.a.a.f.a, x {

    public LinearLayout distanceTimeLayout;
    /**
     * Set from mapboxMap.j only when the g.d.a.a.f.b.a(this) check in enableLocationComponent
     * passes, and null otherwise. searchAddress and the near-place branch both test it before they
     * read n_2.
     */
    public j_2 locationComponent;
    /**
     * Created only in the else branch of enableLocationComponent. onRequestPermissionsResult
     * forwards every result to it.
     */
    public g.d.a.a.f.b permissionsManager;
    /**
     * Null until e runs. drawRoute checks it before doing anything, so a search made before the
     * map is ready does nothing.
     */
    public v mapboxMap;
    /**
     * Points are built with Point.fromLngLat, so longitude always comes first, unlike the LatLng
     * constructor used for markers.
     */
    public Point originPoint;
    public Point destinationPoint;
    /**
     * Both dialogs are created in onCreate and made non-cancelable there. drawingDialog is shown
     * while a route request is pending.
     */
    public ProgressDialog drawingDialog,addressDialog;

    /**
     * Null until the first usable Directions response reaches fetchRoute. That null check decides
     * whether a response creates the route layer.
     */
    public NavigationMapRoute navigationMapRoute;
    /**
     * Holds the route from the latest usable response. The style callback in fetchRoute reads this
     * field when it runs, not at the moment it is queued.
     */
    public DirectionsRoute directionsRoute;
    public Bundle extras;

    public String placeholderTag = "sjv";
    public String destName,sourceName;

    /**
     * Coordinates for the path where isNearPlaceRoute is false. Bundle.getDouble gives 0.0 for a
     * missing key, so an absent extra yields a point at 0,0.
     */
    public double currentLat ,currentLng ,destLat ,destLng ;
    public LatLng destinationLatLng;
    /**
     * Destination for the near-place path, which uses the device location as the origin.
     */
    public double destLongitude;
    public double destLatitude;
    public TextView sourceText;

    /**
     * onActivityResult acts only on a result carrying this request code.
     */
    public int speechRequestCode = 2;

    public MapView mapView;
    public ImageView voiceIcon;
    public LinearLayout saveLayout;
    public EditText destinationEdit;
    public ImageView searchIcon;
    public ImageView startIcon;
    public TextView distanceText;
    public TextView timeText;
    public AdView adView;
    public LinearLayout fbLayout;
    /**
     * Read in onCreate with a default of true, so an Intent without this extra takes the
     * current-location path.
     */
    public boolean isNearPlaceRoute = false;


    @Override
    public void onBackPressed() {
        // Passes the back press to the dispatcher, so any callbacks registered there run before
        // the default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox.getInstance runs before setContentView so the access token is set before the
        // layout's MapView is inflated. drawRoute and fetchRoute later read the same token through
        // Mapbox.getAccessToken.
        Mapbox.getInstance(getApplicationContext(), getResources().getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_route_draw);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        fbLayout = findViewById(R.id.fbly);
        adView = findViewById(R.id.adView);
        // The banner view and its fallback layout go to loadAdMobBanner from BaseAdActivity before
        // any map setup.
        loadAdMobBanner(adView, fbLayout);
        drawingDialog = new ProgressDialog(this);
        addressDialog = new ProgressDialog(this);
        mapView = findViewById(R.id.mapView);
        mapView.g(savedInstanceState);
        mapView.c(this);
        startIcon = findViewById(R.id.start_iv);
        distanceText = findViewById(R.id.distance_tv);
        timeText = findViewById(R.id.time_tv);
        voiceIcon = findViewById(R.id.voice_iv);
        saveLayout = findViewById(R.id.save_ll);
        searchIcon = findViewById(R.id.searchIv);
        sourceText = findViewById(R.id.source_tv);
        destinationEdit = findViewById(R.id.ed_des);
        distanceTimeLayout = findViewById(R.id.distanceTimeLayout);
        // Read before the extras blocks below. Only the style callback uses it, to choose which
        // set of extras becomes the route.
        isNearPlaceRoute = getIntent().getBooleanExtra("isNearPlaceRoute", true);

        extras = getIntent().getExtras();
        // getExtras returns null when the Intent carries no extras, and then all coordinates stay
        // at 0.0 and the names stay null.
        if(extras != null) {
            currentLat =extras.getDouble("culat");
            currentLng =extras.getDouble("culng");
            destLat =extras.getDouble("deslat");
            destLng =extras.getDouble("deslng");
            destName =extras.getString("desName");
            sourceName = extras.getString("srcName");
        }
        // This second read of the same Bundle runs after the first one, so destName ends up
        // holding the "name" extra, which is null when that key is absent. The else path of the
        // style callback reads desName again, so that path is unaffected.
        extras = getIntent().getExtras();
        if(extras != null){
            destLongitude = extras.getDouble("destLongitude");
            destLatitude = extras.getDouble("destLatitude");
            destName = extras.getString("name");
        }

        // Each listener gets the activity so it can reach these public fields and methods.
        voiceIcon.setOnClickListener(new VoiceClickListener(this));
        searchIcon.setOnClickListener(new SearchRouteClickListener(this));
        startIcon.setOnClickListener(new StartNavigationClickListener(this));
        saveLayout.setOnClickListener(new RouteDrawHideClickListener(this));

        drawingDialog.setMessage("Drawing Route, please wait!");
        drawingDialog.setCancelable(false);
        addressDialog.setMessage("Getting Address, please wait!");
        addressDialog.setCancelable(false);
    }

    @Override
    @SuppressWarnings({"MissingPermission"})
    public void e(v mapboxMap) {
        // Stored before the style loads, so drawRoute and enableLocationComponent can use the same
        // map object.
        this.mapboxMap = mapboxMap;

        // Work that needs the loaded style runs inside this callback. enableLocationComponent
        // throws if it is given a style that is not fully loaded, so it must stay in here.
        mapboxMap.m("mapbox://styles/mapbox/streets-v11",
                new e0.c() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void a(e0 style) {
                        // Runs first, so locationComponent is already set or still null when the
                        // near-place branch below reads it.
                        enableLocationComponent(style);
                        extras = getIntent().getExtras();
                        if (isNearPlaceRoute) {
                            if(extras != null) {
                                // No dialog is shown while the activity is finishing. fetchRoute
                                // makes the same check before it dismisses.
                                if (!isFinishing()) {
                                    drawingDialog.setMessage("Drawing Route, please wait!");
                                    drawingDialog.setCancelable(false);
                                    drawingDialog.show();
                                }

                                // Re-read from the current Intent at callback time. A missing key
                                // gives 0.0, which sends the route request to a point at 0,0.
                                destLongitude = extras.getDouble("destLongitude");
                                destLatitude = extras.getDouble("destLatitude");
                                // show at most the first 30 characters of the destination name
                                destinationEdit.setText(destName != null && destName.length() > 30
                                        ? destName.substring(0, 30) : destName);

                                // locationComponent is non-null only when the permission check in
                                // enableLocationComponent passed. A route is requested only when
                                // n_2 is non-null, and its longitude and latitude become the
                                // origin; otherwise the dialog closes, as no route will come.
                                if (locationComponent != null) {
                                    // Every read of n_2 in this class comes after a call to c(),
                                    // as it does here, in enableLocationComponent and in
                                    // searchAddress. Keep each pair together when editing.
                                    locationComponent.c();
                                }
                                if (locationComponent == null || locationComponent.n_2 == null) {
                                    drawingDialog.dismiss();
                                } else {
                                    locationComponent.c();
                                    double longitude = locationComponent.n_2.getLongitude();
                                    locationComponent.c();
                                    // Point.fromLngLat takes longitude first, so the origin is
                                    // (longitude, latitude) of the location in n_2.
                                    originPoint = Point.fromLngLat(longitude, locationComponent.n_2.getLatitude());
                                    destinationPoint = Point.fromLngLat(destLongitude, destLatitude);
                                    fetchRoute(originPoint, destinationPoint);
                                }
                            }
                        }else {
                            // Without extras this path neither shows the dialog nor requests a
                            // route.
                            if(extras != null){
                                if(!isFinishing()){
                                    drawingDialog.show();}

                                currentLat = extras.getDouble("culat");
                                currentLng = extras.getDouble("culng");
                                destLat = extras.getDouble("deslat");
                                destLng = extras.getDouble("deslng");
                                destName = extras.getString("desName");
                                sourceName = extras.getString("srcName");

                                destinationEdit.setText(destName);
                                sourceText.setText(sourceName);

                                // Example: culat 48.85 and culng 2.35 give Point.fromLngLat(2.35,
                                // 48.85), so the longitude goes first.
                                originPoint = Point.fromLngLat(currentLng, currentLat);
                                destinationPoint = Point.fromLngLat(destLng, destLat);
                                Point origin = originPoint;
                                Point destination = destinationPoint;
                                v map = RouteDrawActivity.this.mapboxMap;
                                // When the map or map.h() is null, this branch adds no markers,
                                // moves no camera and requests no route.
                                if (map != null && map.h() != null) {
                                    // Both markers use the same drawable. Only their titles,
                                    // "Origin" and "Destination", tell them apart.
                                    d_2 startMarker = e_2.b(getApplicationContext())
                                            .a(R.drawable.mapbox_marker_icon_default);
                                    d_2 finishMarker = e_2.b(getApplicationContext())
                                            .a(R.drawable.mapbox_marker_icon_default);

                                    // origin marker
                                    LatLng originPosition = new LatLng(origin.latitude(), origin.longitude());
                                    // The origin and destination markers are added through the
                                    // same map.k.i object, and each step below is repeated for
                                    // each marker.
                                    g.d.d.p.x originAnnotations = map.k.i;
                                    Objects.requireNonNull(originAnnotations);
                                    Marker originMarker = new Marker(originPosition, startMarker, "Origin", "");
                                    i_2 originIconManager = originAnnotations.c;
                                    Objects.requireNonNull(originIconManager);
                                    d_2 originIcon = originMarker.i;
                                    // With no icon on the marker, the icon manager supplies one
                                    // through c. Otherwise the manager's c and d only grow: with
                                    // c=40, d=36 and a 48x30 bitmap, c becomes 48 and d stays 36.
                                    if (originIcon == null) {
                                        originIcon = originIconManager.c(originMarker);
                                    } else {
                                        // remember the largest icon size
                                        Bitmap bitmap = originIcon.a();
                                        int width = bitmap.getWidth();
                                        int height = bitmap.getHeight();
                                        if (width > originIconManager.c) {
                                            originIconManager.c = width;
                                        }
                                        if (height > originIconManager.d) {
                                            originIconManager.d = height;
                                        }
                                    }
                                    // The icon is passed to the manager's a before its b value is
                                    // stored in the marker's m. Both steps come before the marker
                                    // is added to the native map.
                                    originIconManager.a(originIcon);
                                    originMarker.m = originAnnotations.c.b(originIcon);
                                    y originNativeMap = originAnnotations.a;
                                    long destinationMarkerId = 0L;
                                    long originMarkerId;
                                    // The marker id comes from NativeMapView.g when the native map
                                    // object is present, and is 0L otherwise.
                                    if (originNativeMap != null) {
                                        originMarkerId = ((NativeMapView) originNativeMap).g(originMarker);
                                    } else {
                                        originMarkerId = 0L;
                                    }
                                    // The marker gets the map, then its id in f, and is then
                                    // stored in b under that same id. The order keeps the id and
                                    // the stored key equal.
                                    originMarker.g_4 = map;
                                    originMarker.f = originMarkerId;
                                    originAnnotations.b.l(originMarkerId, originMarker);

                                    // destination marker
                                    LatLng destinationPosition = new LatLng(destination.latitude(), destination.longitude());
                                    g.d.d.p.x destinationAnnotations = map.k.i;
                                    Objects.requireNonNull(destinationAnnotations);
                                    Marker destinationMarker = new Marker(destinationPosition, finishMarker, "Destination", "");
                                    i_2 destinationIconManager = destinationAnnotations.c;
                                    Objects.requireNonNull(destinationIconManager);
                                    d_2 destinationIcon = destinationMarker.i;
                                    if (destinationIcon == null) {
                                        destinationIcon = destinationIconManager.c(destinationMarker);
                                    } else {
                                        Bitmap bitmap = destinationIcon.a();
                                        int width = bitmap.getWidth();
                                        int height = bitmap.getHeight();
                                        if (width > destinationIconManager.c) {
                                            destinationIconManager.c = width;
                                        }
                                        if (height > destinationIconManager.d) {
                                            destinationIconManager.d = height;
                                        }
                                    }
                                    destinationIconManager.a(destinationIcon);
                                    destinationMarker.m = destinationAnnotations.c.b(destinationIcon);
                                    y destinationNativeMap = destinationAnnotations.a;
                                    // destinationMarkerId starts at 0L above, so it stays 0L when
                                    // no native map is present, the same fallback the origin uses.
                                    if (destinationNativeMap != null) {
                                        destinationMarkerId = ((NativeMapView) destinationNativeMap).g(destinationMarker);
                                    }
                                    destinationMarker.g_4 = map;
                                    destinationMarker.f = destinationMarkerId;
                                    destinationAnnotations.b.l(destinationMarkerId, destinationMarker);

                                    ArrayList<LatLng> latLngs = new ArrayList<>();
                                    latLngs.add(new LatLng(origin.latitude(), origin.longitude()));
                                    latLngs.add(new LatLng(destination.latitude(), destination.longitude()));

                                    if (latLngs.size() < 2) {
                                        throw new g.d.d.l.b(latLngs.size());
                                    }
                                    // bounds enclosing both points
                                    double minLat = 90.0;
                                    double minLng = Double.MAX_VALUE;
                                    double maxLng = -Double.MAX_VALUE;
                                    double maxLat = -90.0;
                                    for (LatLng latLng : latLngs) {
                                        double lat = latLng.b();
                                        double lng = latLng.c();
                                        minLat = Math.min(minLat, lat);
                                        minLng = Math.min(minLng, lng);
                                        maxLat = Math.max(maxLat, lat);
                                        maxLng = Math.max(maxLng, lng);
                                    }
                                    // The arguments go in the order max b, max c, min b, min c,
                                    // the values gathered in the loop above.
                                    LatLngBounds latLngBounds = new LatLngBounds(maxLat, maxLng, minLat, minLng);
                                    // The bounds are passed with 150 for each of the four sides
                                    // and then 2000 to map.d.
                                    map.d(
                                            g.d.d.j.b.b(latLngBounds, 150, 150, 150, 150), 2000);

                                    // The markers and the camera move come first, and then the
                                    // route is requested. startIcon is enabled before any response
                                    // arrives.
                                    fetchRoute(origin, destination);
                                    startIcon.setEnabled(true);
                                }
                            }
                        }
                    }
                });
    }

    @SuppressWarnings({"MissingPermission"})
    public final void enableLocationComponent(e0 loadedMapStyle) {
        if (g.d.a.a.f.b.a(this)) {
            // Assigned before the activation steps, so locationComponent is non-null even if a
            // later step throws.
            locationComponent = mapboxMap.j;
            Objects.requireNonNull(this, "Context in LocationComponentActivationOptions is null.");
            Objects.requireNonNull(loadedMapStyle,
                    "Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            if (!loadedMapStyle.f) {
                throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            }
            // Activation options are built from this activity and the loaded style. The remaining
            // arguments are null, 0 and true as shown.
            locationComponent.b(new k_2(this, loadedMapStyle, null, null, null, 0, true, null));
            // The method returns early only when neither fine nor
            // coarse location is granted, so either one is enough to enable the location layer.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Enabled only after the permission checks above, and then given the modes shown on
            // the next lines.
            locationComponent.j(true);
            // camera mode 36, render mode 18
            locationComponent.i(36, null);
            locationComponent.l(18);

            locationComponent.c();
            // Only with a location in n_2 does the current position become originPoint and go to
            // the reverse geocode task.
            if (locationComponent.n_2 != null) {
                locationComponent.c();
                double longitude = locationComponent.n_2.getLongitude();
                locationComponent.c();
                originPoint = Point.fromLngLat(longitude, locationComponent.n_2.getLatitude());
                locationComponent.c();
                double latitude = locationComponent.n_2.getLatitude();
                locationComponent.c();
                double currentLongitude = locationComponent.n_2.getLongitude();
                String[] addressHolder = {""};
                // The current latitude and longitude go to ReverseGeocodeTask with a one-element
                // String array. The task is started with an empty Void array.
                new ReverseGeocodeTask(this, latitude, currentLongitude, addressHolder).execute(new Void[0]);
            }

        } else {
            // The manager is built with this activity and asked through c. The result comes back
            // through onRequestPermissionsResult.
            permissionsManager = new g.d.a.a.f.b(this);
            permissionsManager.c(this);
        }
    }

    /**
     * Each lifecycle method below calls super first and then forwards to one MapView method, so
     * the map follows the activity's lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapView.m();
    }
    @Override
    public void onResume() {
        super.onResume();
        mapView.k();
    }
    @Override
    public void onPause() {
        super.onPause();
        mapView.j();
    }
    @Override
    public void onStop() {
        super.onStop();
        mapView.n();
    }
    @Override
    public void onSaveInstanceState( Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.l(outState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.h();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.i();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code and the grant results are forwarded. The permission names are not
        // used.
        permissionsManager.b(requestCode, grantResults);
    }
    @Override
    public void i() {
    }
    @Override
    public void d(boolean granted) {
        // When permission is granted, the style is requested again through mapboxMap.i with a
        // RouteDrawResultListener. When it is refused, nothing happens.
        if (granted) {
            mapboxMap.i(new RouteDrawResultListener(this));
        }
    }
    @Override
    public void o(List<String> permissionsToExplain) {
    }
    @Override
    public void j(int mode) {
    }

    /**
     * Geocodes the text and routes from the current location to the first match. Up to five
     * matches are asked for and only the first is used. An empty result shows "Please try again",
     * and an IOException is printed; both return without any change.
     */
    public void searchAddress(String locationVal){
        Address address;
        try {
            List<Address> addressList = new Geocoder(this).getFromLocationName(locationVal, 5);
            if (addressList != null && addressList.size() > 0) {
                // The field shows the first address line and the sub-admin area on a second line.
                String addressNameVal = addressList.get(0).getAddressLine(0)+ "\n"+addressList.get(0).getSubAdminArea();
                destinationEdit.setText(addressNameVal);
                address = addressList.get(0);

            } else {
                Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
        try {
            // destinationLatLng holds the geocoded search result and becomes destinationPoint. The
            // origin is taken from the location component.
            destinationLatLng = new LatLng(address.getLatitude(), address.getLongitude());

            if (locationComponent != null) {
                // The point is built from c() and then b() of the LatLng, the reverse of the order
                // passed to its constructor.
                destinationPoint = Point.fromLngLat(destinationLatLng.c(), destinationLatLng.b());
                locationComponent.c();
                // destinationPoint is already updated here. With no location in n_2, only a toast
                // shows and no route is drawn.
                if (locationComponent.n_2 != null) {
                    locationComponent.c();
                    double longitude = locationComponent.n_2.getLongitude();
                    locationComponent.c();
                    originPoint = Point.fromLngLat(longitude, locationComponent.n_2.getLatitude());

                    drawRoute(originPoint, destinationPoint);
                    timber.log.Timber.tag("routeMap").d("destgetLocationFromAddress: %s", destinationPoint);
                } else {
                    Toast.makeText(RouteDrawActivity.this, "Please wait , your currnt location is not accurate", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Not Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Exceptions from drawRoute, including those from the marker steps, are caught and
            // printed here and do not reach the caller.
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a speech result with RESULT_OK is handled. The first recognized phrase is used as
        // the search text.
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK) {
            try {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                searchAddress(results.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the two markers, fits the camera and requests a driving route. It does nothing when
     * mapboxMap or mapboxMap.h() is null. Unlike fetchRoute, it sets the "driving" profile and
     * hands the response to RouteDirectionsCallback.
     */
    public final void drawRoute(Point origin, Point destination) {
        if (mapboxMap != null) {
            mapboxMap.c();
            if (mapboxMap.h() != null) {
                d_2 startMarker = e_2.b(getApplicationContext())
                        .a(R.drawable.mapbox_marker_icon_default);
                d_2 finishMarker = e_2.b(getApplicationContext())
                        .a(R.drawable.mapbox_marker_icon_default);

                // origin marker
                LatLng originPosition = new LatLng(origin.latitude(), origin.longitude());
                // The marker steps here match those in the style callback, but use the mapboxMap
                // field instead of a local copy.
                g.d.d.p.x originAnnotations = mapboxMap.k.i;
                Objects.requireNonNull(originAnnotations);
                Marker originMarker = new Marker(originPosition, startMarker, "Origin", "");
                i_2 originIconManager = originAnnotations.c;
                Objects.requireNonNull(originIconManager);
                d_2 originIcon = originMarker.i;
                if (originIcon == null) {
                    originIcon = originIconManager.c(originMarker);
                } else {
                    // remember the largest icon size
                    Bitmap bitmap = originIcon.a();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    if (width > originIconManager.c) {
                        originIconManager.c = width;
                    }
                    if (height > originIconManager.d) {
                        originIconManager.d = height;
                    }
                }
                originIconManager.a(originIcon);
                originMarker.m = originAnnotations.c.b(originIcon);
                y originNativeMap = originAnnotations.a;
                long destinationMarkerId = 0L;
                long originMarkerId;
                if (originNativeMap != null) {
                    originMarkerId = ((NativeMapView) originNativeMap).g(originMarker);
                } else {
                    originMarkerId = 0L;
                }
                originMarker.g_4 = mapboxMap;
                originMarker.f = originMarkerId;
                originAnnotations.b.l(originMarkerId, originMarker);

                // destination marker
                LatLng destinationPosition = new LatLng(destination.latitude(), destination.longitude());
                g.d.d.p.x destinationAnnotations = mapboxMap.k.i;
                Objects.requireNonNull(destinationAnnotations);
                Marker destinationMarker = new Marker(destinationPosition, finishMarker, "Destination", "");
                i_2 destinationIconManager = destinationAnnotations.c;
                Objects.requireNonNull(destinationIconManager);
                d_2 destinationIcon = destinationMarker.i;
                if (destinationIcon == null) {
                    destinationIcon = destinationIconManager.c(destinationMarker);
                } else {
                    Bitmap bitmap = destinationIcon.a();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    if (width > destinationIconManager.c) {
                        destinationIconManager.c = width;
                    }
                    if (height > destinationIconManager.d) {
                        destinationIconManager.d = height;
                    }
                }
                destinationIconManager.a(destinationIcon);
                destinationMarker.m = destinationAnnotations.c.b(destinationIcon);
                y destinationNativeMap = destinationAnnotations.a;
                if (destinationNativeMap != null) {
                    destinationMarkerId = ((NativeMapView) destinationNativeMap).g(destinationMarker);
                }
                destinationMarker.g_4 = mapboxMap;
                destinationMarker.f = destinationMarkerId;
                destinationAnnotations.b.l(destinationMarkerId, destinationMarker);

                ArrayList<LatLng> latLngs = new ArrayList<>();
                latLngs.add(new LatLng(origin.latitude(), origin.longitude()));
                latLngs.add(new LatLng(destination.latitude(), destination.longitude()));

                if (latLngs.size() < 2) {
                    throw new g.d.d.l.b(latLngs.size());
                }
                // bounds enclosing both points
                double minLat = 90.0;
                double minLng = Double.MAX_VALUE;
                double maxLat = -90.0;
                double maxLng = -Double.MAX_VALUE;
                for (LatLng latLng : latLngs) {
                    double lat = latLng.b();
                    double lng = latLng.c();
                    minLat = Math.min(minLat, lat);
                    minLng = Math.min(minLng, lng);
                    maxLat = Math.max(maxLat, lat);
                    maxLng = Math.max(maxLng, lng);
                }
                LatLngBounds latLngBounds = new LatLngBounds(maxLat, maxLng, minLat, minLng);
                mapboxMap.d(
                        g.d.d.j.b.b(latLngBounds, 150, 150, 150, 150), 2000);


                // Uses the same base URL and token as fetchRoute. The request is queued, so this
                // method returns before any response arrives.
                MapboxDirections.Builder client = MapboxDirections.builder().baseUrl(ApiService.BASE_URL);
                client.accessToken(Mapbox.getAccessToken());
                client.origin(origin);
                client.profile("driving");
                client.destination(destination);
                client.build().enqueueCall(new RouteDirectionsCallback(this));
                // Runs right after the request is queued, whatever the response turns out to be.
                startIcon.setEnabled(true);
                saveLayout.setVisibility(View.GONE);
            }
        }

    }

    public final void fetchRoute(Point origin, Point destination) {
        // The request sets no profile, so the Directions client's default is used. The callback
        // below handles the response.
        MapboxDirections.Builder client = MapboxDirections.builder().baseUrl(ApiService.BASE_URL);
        client.accessToken(Mapbox.getAccessToken());
        client.origin(origin);
        client.destination(destination);
        client.build().enqueueCall(new Callback<DirectionsResponse>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(retrofit2.Call<DirectionsResponse> call, Response<DirectionsResponse> response) {



                        // A null body or an empty route list is handled as a failure before any
                        // field or view changes.
                        if (response.body() == null) {
                            onFailure(call, new IOException(response.message()));
                            return;
                        } else if (response.body().routes().size() < 1) {
                            onFailure(call, new IOException(response.body().message()));
                            return;
                        }
                        // After the loop, directionsRoute holds the last route in the list. With a
                        // single route, that is routes().get(0).
                        List<DirectionsRoute> routeList = response.body().routes();

                        for (int i = 0; i < routeList.size(); i++) {
                            directionsRoute = response.body().routes().get(i);

                        }
                        // distance() is divided by 1000 and truncated toward zero, so 12345.6 gives 12
                        // and anything under 1000 gives 0. duration() is split as seconds: 5430 gives
                        // 5430/3600 = 1 hour and (5430/60) % 60 = 30 minutes.
                        int distanceVal = (int)(directionsRoute.distance()/1000);
                        Double timeVal = directionsRoute.duration();
                        int hours = (int) (timeVal / 3600);
                        int minutes = (int) ((timeVal / 60) % 60);
                        // With the numbers above, the views show "12 Km" and "1 h 30 m".
                        distanceText.setText(distanceVal+" Km");
                        timeText.setText(hours+" h "+minutes+" m");

                        if (navigationMapRoute != null) {
                            // When the route layer already exists, the three calls on p, k and q
                            // each get false, and neither the layer nor drawingDialog is touched
                            // again.
                            navigationMapRoute.p.f(false);
                            navigationMapRoute.k.c_3 =false;
                              navigationMapRoute.q.a(false);

                        } else {
                            // The layer is built inside a style callback with null, mapView,
                            // mapboxMap and String.valueOf(style). h is given the directionsRoute
                            // field as it stands when the callback runs.
                            mapboxMap.i(new e0.c() {
                                @Override
                                public void a(e0 style) {
                                    navigationMapRoute = new NavigationMapRoute(null, mapView, mapboxMap, String.valueOf(style));
                                    navigationMapRoute.h(directionsRoute);
                                }
                            });
                            // Of the usable responses, only the one that creates the
                            // NavigationMapRoute dismisses drawingDialog.
                            if (!isFinishing()) {
                                if(drawingDialog != null) {
                                    if(drawingDialog.isShowing())
                                        drawingDialog.dismiss();
                                }
                            }
                        }

                    }

                    // A failed request leaves every field unchanged; the dialog closes and says so.
                    @Override
                    public void onFailure(retrofit2.Call<DirectionsResponse> call, Throwable throwable) {
                        // The client may answer off the main thread, where no toast can show.
                        runOnUiThread(() -> {
                            // The throwable is not read. Calls from onResponse for a null body or
                            // an empty list and failures reported by the client all end in the
                            // same dismiss and toast.
                            if (!isFinishing()) {
                                drawingDialog.dismiss();
                                Toast.makeText(RouteDrawActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });


    }



}
