/*
 * Reads the last known fix once, in the constructor, and keeps it in two public fields, so later
 * location changes are never picked up.
 */
package com.lordetix.travel.navigaton.satelliteview.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location (GPS first, then network); 0 and 0 when there is none or no
 * permission.
 */
public class LocationTracker {
    public double latitude;
    public double longitude;

    public LocationTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first and the first non-null fix wins. A SecurityException without
        // permission, or an IllegalArgumentException for a missing provider, is logged and the
        // next provider is tried.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    return;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                timber.log.Timber.d(e);
            }
        }
    }
}
