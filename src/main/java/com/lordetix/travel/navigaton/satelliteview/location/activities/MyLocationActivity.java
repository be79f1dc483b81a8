/*
 * Shows a Mapbox map where a tap reverse-geocodes the point, places a marker there and shows the
 * address text, which copyLocation then puts on the clipboard. onCreate sets the access token
 * before inflating the layout, binds the views, passes the saved state and this activity to the
 * map view, and loads a banner. The callback e keeps the map, sets the streets style and adds this
 * activity to the map view's listener set. n takes a tapped LatLng, stores its coordinates and
 * calls reverseGeocode. Each lifecycle callback is forwarded to a map view method, and the banner
 * is driven only while adMobBanner is non-null.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.lordetix.travel.navigaton.satelliteview.location.R;

import g.d.d.h.d_2;
import g.d.d.p.i_2;
import g.d.d.p.v;
import g.d.d.p.x;
import g.d.d.p.y;
import g.d.d.p.z;
import app.ads2.BaseAdActivity;
import app.ads2.CopyLocationClickListener;
import app.ads2.ShareLocationClickListener;
import app.ads2.StyleLoadedCallback;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MyLocationActivity extends BaseAdActivity implements z, g.d.a.a.f.a, v.k_2 {
    public MapView mapView;
    public v mapboxMap;
    public LinearLayout fbLayout, copyButton, shareButton;
    public AdView adView;
    public double latitude,longitude;
    public g.d.a.a.f.b permissionHelper;
    public String address;
    public TextView addressTextView;



    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This comes before setContentView, because the MapView in the layout is built during
            // inflation and Mapbox needs its instance and token first.
            Mapbox.getInstance(getApplicationContext(), getResources().getString(R.string.mapbox_access_token));


        setContentView(R.layout.activity_my_location);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
            fbLayout = findViewById(R.id.fbly);
            shareButton = findViewById(R.id.sharebtn);
            addressTextView = findViewById(R.id.showtv);
            mapView = findViewById(R.id.mapView_adfinder);
            mapView.g(savedInstanceState);
            mapView.c(this);
            adView = findViewById(R.id.adView);
        loadAdMobBanner(adView, fbLayout);


            copyButton = findViewById(R.id.copybtn);

            shareButton.setOnClickListener(new ShareLocationClickListener(this));

            copyButton.setOnClickListener(new CopyLocationClickListener(this));


    }

    @Override
    public void e( v map) {
        mapboxMap = map;
        // The style request carries a StyleLoadedCallback built with this activity.
        mapboxMap.m("mapbox://styles/mapbox/streets-v11", new StyleLoadedCallback(this));
        // Registers this activity as click listener of the map view that owns the map
        mapView.u.f.add(this);


    }

    @Override
    public boolean n(@NonNull LatLng point) {
        // copyLocation reads these two fields, so they always hold the last tapped point, even
        // when its lookup fails.
        latitude = point.b();
        longitude = point.c();
        timber.log.Timber.d("onMapClick: " + latitude + longitude);

        // reverseGeocode handles IOException itself, so only other exceptions reach this toast.
        try {
            reverseGeocode(point.b(),point.c());
        }catch (Exception e){
            Toast.makeText(this, "Address not Found", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public final void copyLocation() {
        try {
            // A coordinate of exactly 0.0 counts as no point, so a tap on the equator at longitude
            // 10 copies nothing. Before any tap, both fields are 0.0 and the method does nothing.
            if (this.latitude != 0.0 && this.longitude != 0.0) {
                // If the last point got no address, address is null and the text starts with "null".
                String copyText = address + "\n" + getString(R.string.lat) + this.latitude + "\n" + getString(R.string.longi) + this.longitude;
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Location", copyText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, R.string.copy, Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When granted, the map gets a new StyleLoadedCallback. When refused, a long toast is shown.
     */
    @Override
    public void d( boolean granted) {
        if (granted) {
            mapboxMap.i(new StyleLoadedCallback(this));
        } else {
            Toast.makeText(this, "Permission not granted", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void o( List<String> permissionsToExplain) {

    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.m();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adMobBanner != null) {
            adView.d();
        }
        mapView.k();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.j();
        if (adMobBanner != null) {
            adView.c();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.n();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.i();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adMobBanner != null) {
            adView.a();
        }
        mapView.h();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.l(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the code and the results reach permissionHelper; the permissions array is not
        // passed on.
        permissionHelper.b(requestCode, grantResults);
    }









    /**
     * Asks the platform Geocoder for at most one address in the default locale. getFromLocation
     * blocks the calling thread, which here is the map-click thread.
     */
    public final void reverseGeocode(double currentLatitude, double currentLongitude) {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());


        try {
            addresses = geocoder.getFromLocation(
                    currentLatitude,
                    currentLongitude,
                    1);
            if (addresses != null && addresses.size() > 0) {

                // The text is the first address line, a space and the country name. For example,
                // "1 Main St" with "France" gives "1 Main St France"; a null country adds the text
                // "null".
                address = addresses.get(0).getAddressLine(0)+ " " + addresses.get(0).getCountryName();

                mapboxMap.c();

                // Adds a marker at the tapped position
                v map = mapboxMap;
                LatLng position = new LatLng(currentLatitude, currentLongitude);
                x annotations = map.k.i;
                Marker marker = new Marker(position, null, null, null);
                i_2 iconManager = annotations.c;
                d_2 icon = marker.i;
                // If the marker has no icon, iconManager supplies one. Otherwise iconManager.c and
                // d are raised to the bitmap's width and height when those are larger, so they
                // hold the largest seen.
                if (icon == null) {
                    icon = iconManager.c(marker);
                } else {
                    Bitmap bitmap = icon.a();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    if (width > iconManager.c) {
                        iconManager.c = width;
                    }
                    if (height > iconManager.d) {
                        iconManager.d = height;
                    }
                }
                iconManager.a(icon);
                marker.m = annotations.c.b(icon);
                y nativeMap = annotations.a;
                long markerId;
                // Without a native map the id is 0, but the marker is still linked to the map and
                // stored under that id.
                if (nativeMap != null) {
                    markerId = ((NativeMapView) nativeMap).g(marker);
                } else {
                    markerId = 0L;
                }
                marker.g_4 = map;
                marker.f = markerId;
                annotations.b.l(markerId, marker);

                timber.log.Timber.d("getLocationAddressWithLatLng: %s",address);

                addressTextView.setText(address);
            }else {
                // The last point's address no longer holds: it is neither shown nor copied.
                address = null;
                addressTextView.setText(null);
                Snackbar.make(findViewById(android.R.id.content), "Location not found", Snackbar.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Test"+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
