/*
 * Shows a map with the device location, lets the user pick a point, and lets them copy or share
 * that point and its address. onCreate sets up the map, ad banner and buttons, then
 * requestLocation asks the LocationManager for GPS updates sent to a SpeedListener; onPause
 * removes them and onResume asks again. When e receives the map, it stores it and passes a style
 * callback that runs setupMapStyle. With location permission, setupMapStyle reads a first position
 * from the location component into latitude and longitude. That position, or a map click handled
 * by n, goes to showAddressAt, which geocodes the point, adds a marker and records the address
 * that copyLocation uses.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Criteria
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.NativeMapView
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.lordetix.travel.navigaton.satelliteview.location.R

import app.ads2.BaseAdActivity
import app.speedometer.SpeedListener

import g.d.d.n.j_2
import g.d.d.n.k_2
import g.d.d.p.e0
import g.d.d.p.i_2
import g.d.d.p.v
import g.d.d.p.x
import g.d.d.p.y
import g.d.d.p.z

import java.io.IOException
import java.util.Locale

/**
 * Takes part in the map and permission flows through the overrides d, o, e and n below: e receives
 * the map object, n receives clicked points and d receives a granted flag.
 */
class SpeedoMeterActivity : BaseAdActivity(), z, g.d.a.a.f.a, v.k_2 {
    /**
     * Null until e runs; the !! uses in d, showAddressAt and setupMapStyle depend on e having run
     * first.
     */
    private var mapboxMap: v? = null
    /**
     * Last address found by showAddressAt, or null after a lookup that returned no result;
     * copyLocation puts it in the copied text.
     */
    private var address: String? = null
    /**
     * 0.0 in either coordinate means no point yet: the share and copy actions check both values
     * and act only when both are non-zero.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var mapView: MapView? = null
    /**
     * Created only in the else branch of setupMapStyle; until then onRequestPermissionsResult has
     * nothing to forward results to.
     */
    private var permissionHelper: g.d.a.a.f.b? = null
    private var shareButton: LinearLayout? = null
    private var copyButton: LinearLayout? = null
    private var adContainer: LinearLayout? = null
    private var adView: AdView? = null
    /**
     * Both lateinit values are set in onCreate before the first requestLocation call; onPause also
     * depends on them being set.
     */
    private lateinit var locationManager: LocationManager
    private lateinit var locationListener: SpeedListener
    private var addressTextView: TextView? = null
    /**
     * Only ever set to true, so it stays true for the life of this activity instance.
     */
    private var gpsSettingsShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox.getInstance gets the access token before setContentView inflates the MapView,
        // which the Mapbox SDK needs.
        Mapbox.getInstance(applicationContext, resources.getString(R.string.mapbox_access_token))
        setContentView(R.layout.activity_object_speed)
        supportActionBar?.hide()
        adContainer = findViewById(R.id.fbly)
        shareButton = findViewById(R.id.sharebtn)
        addressTextView = findViewById(R.id.showtv)
        mapView = findViewById(R.id.mapView_adfinder)
        mapView?.g(savedInstanceState)
        mapView?.c(this)
        adView = findViewById(R.id.adView)
        loadAdMobBanner(adView, adContainer)
        copyButton = findViewById(R.id.copybtn)
        shareButton?.setOnClickListener {
            if (latitude != 0.0 && longitude != 0.0) {
                // The link is built from the raw doubles, e.g. latitude 48.85 and longitude 2.35
                // give a query ending in loc:48.85,2.35.
                val mapLink = "http://maps.google.com/maps?q=loc:$latitude,$longitude"
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.SUBJECT", "Location Address")
                intent.putExtra("android.intent.extra.TEXT", mapLink)
                startActivity(Intent.createChooser(intent, "Share Location"))
            }
            // Runs on every tap, so sharing also puts the text on the clipboard and shows the copy
            // toast.
            copyLocation(this@SpeedoMeterActivity)
        }

        copyButton?.setOnClickListener { copyLocation(this@SpeedoMeterActivity) }
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationListener = SpeedListener(this)
        requestLocation()
    }

    /**
     * Calls findViewById on every call; nothing is stored between calls.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Reads the coordinates and address from the activity passed in, not from this; both callers
     * pass this activity. Any exception is printed and no toast is shown.
     */
    fun copyLocation(speedoMeterActivity: SpeedoMeterActivity) {
        try {
            if (speedoMeterActivity.latitude != 0.0 && speedoMeterActivity.longitude != 0.0) {
                // After trimIndent this becomes three lines: address, lat label plus value, longi
                // label plus value. If the last point got no address, Kotlin inserts the text
                // "null".
                val copyText = """
                    ${speedoMeterActivity.address}
                    ${speedoMeterActivity.getString(R.string.lat)}${speedoMeterActivity.latitude}
                    ${speedoMeterActivity.getString(R.string.longi)}${speedoMeterActivity.longitude}
                    """.trimIndent()
                val clipboardManager =
                    speedoMeterActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Location", copyText)
                clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(speedoMeterActivity, R.string.copy, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When granted is true, passes mapboxMap.i a callback wrapped by e0.c that runs setupMapStyle
     * on the style it receives. When it is false, only a toast is shown.
     */
    override fun d(granted: Boolean) {
        if (granted) {
            mapboxMap!!.i(
                e0.c { style -> setupMapStyle(this@SpeedoMeterActivity, style) }
            )
        } else {
            Toast.makeText(this, "Permission not granted", Toast.LENGTH_LONG).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results to the helper first, if setupMapStyle created one, then handles request
        // code 100 here.
        permissionHelper?.b(requestCode, grantResults)
        // 100 is the code that the dialog below uses when it asks again, so a grant from the
        // dialog ends in requestLocation.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
            ) {
                // Reached on Android before 6.0 or when the system reports no rationale to show,
                // which includes a denial marked "don't ask again"; in that case only a toast is
                // shown.
                Toast.makeText(
                    baseContext,
                    getString(R.string.unable_toget_permission),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Explains the permission and, on the positive button, asks again with code 100,
                // which leads back into this method.
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.location_permission))
                builder.setMessage(getString(R.string.permission_description))
                builder.setPositiveButton(getString(R.string.permission_grant)) { dialogInterface, which ->
                    dialogInterface.cancel()
                    ActivityCompat.requestPermissions(
                        this@SpeedoMeterActivity,
                        arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                        100
                    )
                }
                builder.setNegativeButton(getString(R.string.permission_cancel)) { dialog, id -> dialog.cancel() }
                builder.show()
            }
        }
    }

    /**
     * Requests updates only if the GPS provider is enabled and fine or coarse location permission
     * is granted. If GPS is off, the settings screen opens at most once. Calling this again with
     * the same listener replaces the earlier request, so calls from onResume and onPostResume do
     * not stack.
     */
    private fun requestLocation() {
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val criteria = Criteria()
                criteria.accuracy = Criteria.ACCURACY_COARSE
                criteria.accuracy = Criteria.ACCURACY_FINE
                if (ContextCompat.checkSelfPermission(this,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // With neither permission granted, returns without asking for one; a later
                    // call after a grant starts the updates.
                    return
                }
                // Updates come from the "gps" provider no more often than every 1000 ms, and only
                // after at least 2 m of movement.
                locationManager.requestLocationUpdates(
                    "gps",
                    1000L,
                    2.0f,
                    locationListener
                )
                return
            }
            // The settings screen opens once: coming back from it without GPS resumes the app.
            if (!gpsSettingsShown) {
                gpsSettingsShown = true
                startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            }
        } catch (e: Exception) {
            // Failures, such as a SecurityException from the request, are only logged by their
            // message.
            Log.d("TAG", e.message.toString())
        }
    }

    /**
     * Stores the clicked point before the lookup, so copy and share use the new point even if no
     * address is found. Returns true in every case, including when the lookup throws.
     */
    override fun n(point: LatLng): Boolean {
        latitude = point.b()
        longitude = point.c()
        timber.log.Timber.tag("latlng").d(
            "onMapClick: " + latitude + longitude
        )
        try {
            showAddressAt(point.b(), point.c())
        } catch (e: Exception) {
            // Catches exceptions other than IOException, which showAddressAt handles itself.
            Toast.makeText(this, "Address not Found", Toast.LENGTH_SHORT).show()
        }
        return true
    }

    override fun o(permissionsToExplain: List<String>) {}
    /**
     * Stores the map before anything else, because the style callback and later clicks reach it
     * through mapboxMap!!.
     */
    override fun e(map: v) {
        mapboxMap = map
        map.m(
            "mapbox://styles/mapbox/streets-v11"
        ) { style -> setupMapStyle(this@SpeedoMeterActivity, style) }
        // registers this activity as a click listener of the map's gesture detector
        (mapboxMap!!.f as MapView.c).`this$0`.u.f.add(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Restarts updates only for request code 101 when fine location has been granted.
        if (requestCode == 101 && ContextCompat.checkSelfPermission(
                this,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        mapView!!.k()
        if (nativeAdContainer != null) {
            adView!!.c()
        }
        // Also runs when the user comes back from the location settings screen, so turning GPS on
        // there starts updates.
        requestLocation()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs right after onResume, so with fine permission requestLocation is called twice; the
        // second call replaces the first request.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
        }
    }

    override fun onStart() {
        super.onStart()
        mapView!!.m()
    }

    override fun onStop() {
        super.onStop()
        mapView!!.n()
    }

    override fun onPause() {
        super.onPause()
        // onResume asks for updates again.
        locationManager.removeUpdates(locationListener)
        mapView!!.j()
        if (nativeAdContainer != null) {
            adView!!.c()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.i()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.h()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        mapView!!.l(bundle)
        // These three TextViews hold their own text, separate from the latitude and longitude
        // fields; it is saved under the keys "speed", "latitude" and "longitude".
        bundle.putString("speed", findViewById<TextView>(R.id.speedTextView)!!.text.toString())
        bundle.putString(
            "latitude",
            findViewById<TextView>(R.id.latitudeTextView)!!.text.toString()
        )
        bundle.putString(
            "longitude",
            findViewById<TextView>(R.id.longitudeTextView)!!.text.toString()
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Writes the saved strings back before calling super; a key that is missing gives null,
        // which empties the view.
        findViewById<TextView>(R.id.speedTextView)!!.text = savedInstanceState.getString("speed")
        findViewById<TextView>(R.id.latitudeTextView)!!.text = savedInstanceState.getString("latitude")
        findViewById<TextView>(R.id.longitudeTextView)!!.text =
            savedInstanceState.getString("longitude")
        super.onRestoreInstanceState(savedInstanceState)
    }

    fun showAddressAt(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val fromLocation = geocoder.getFromLocation(latitude, longitude, 1)
            if (fromLocation != null && fromLocation.size > 0) {
                val address = fromLocation[0]
                val fullAddress = address.getAddressLine(0) + " " + address.countryName
                this.address = fullAddress
                mapboxMap!!.c()
                val map = mapboxMap!!
                val point = LatLng(latitude, longitude)
                // adds a marker at the point through the map's annotation manager
                val annotationManager: x = map.k.i
                val marker = Marker(point, null, null, null)
                val iconManager: i_2 = annotationManager.c
                var icon = marker.i
                if (icon == null) {
                    icon = iconManager.c(marker)
                } else {
                    val bitmap: Bitmap = icon.a()
                    val width = bitmap.width
                    val height = bitmap.height
                    // The icon manager's c and d fields keep the largest icon width and height
                    // seen: a 40 by 30 bitmap when they hold 32 and 32 raises c to 40 and leaves d
                    // at 32.
                    if (width > iconManager.c) {
                        iconManager.c = width
                    }
                    if (height > iconManager.d) {
                        iconManager.d = height
                    }
                }
                iconManager.a(icon)
                marker.m = annotationManager.c.b(icon)
                val nativeMap: y? = annotationManager.a
                // With no native map attached, the marker gets id 0.
                val markerId = if (nativeMap != null) (nativeMap as NativeMapView).g(marker) else 0L
                marker.g_4 = map
                marker.f = markerId
                annotationManager.b.l(markerId, marker)
                // The text view changes only after the marker has been added, so an exception
                // partway through leaves the old address text showing.
                addressTextView!!.text = fullAddress
            } else {
                // The last point's address no longer holds: it is neither shown nor copied.
                this.address = null
                addressTextView!!.text = null
                Snackbar.make(findViewById<View>(android.R.id.content)!!, "Location not found", Snackbar.LENGTH_LONG).show()
            }
        } catch (e: IOException) {
            // I/O failures from the geocoder end here, and address and the text view keep their
            // previous values.
            e.printStackTrace()
            Toast.makeText(this, "Test" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic
        fun setupMapStyle(activity: SpeedoMeterActivity, style: e0) {
            if (g.d.a.a.f.b.a(activity)) {
                try {
                    // The icon, source and layer are linked only by their id strings: the layer
                    // reads "destination-source-id" and draws "destination-icon-id". Any exception
                    // here is printed, and the location setup below still runs.
                    style.a(
                        "destination-icon-id",
                        BitmapFactory.decodeResource(
                            activity.resources,
                            R.drawable.mapbox_marker_icon_default
                        ),
                        false
                    )
                    style.e(GeoJsonSource("destination-source-id"))
                    val symbolLayer =
                        SymbolLayer("destination-symbol-layer-id", "destination-source-id")
                    symbolLayer.c(
                        *arrayOf(
                            g.d.d.u.b.c.d("destination-icon-id"),
                            g.d.d.u.b.c.a(true),
                            g.d.d.u.b.c.b(true)
                        )
                    )
                    style.b(symbolLayer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val map = activity.mapboxMap!!
                val locationComponent: j_2 = map.j
                // Throws when style.f is false; this method does not catch the exception, so it
                // goes to whoever ran the style callback.
                if (!style.f) {
                    throw IllegalArgumentException(
                        "Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions."
                    )
                }
                locationComponent.b(
                    k_2(
                        activity,
                        style,
                        null,
                        null,
                        null,
                        0,
                        true,
                        null
                    )
                )
                // The location component is switched on only with fine or coarse permission;
                // without either, latitude and longitude keep their previous values.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationComponent.j(true)
                    locationComponent.i(36, null)
                    locationComponent.l(18)
                    locationComponent.c()
                    // Reads the coordinates only when n_2 is non-null, then geocodes them. This
                    // lets the first known position set the marker and address before any click.
                    if (locationComponent.n_2 != null) {
                        locationComponent.c()
                        activity.latitude = locationComponent.n_2!!.latitude
                        locationComponent.c()
                        activity.longitude = locationComponent.n_2!!.longitude
                        activity.showAddressAt(
                            activity.latitude,
                            activity.longitude
                        )
                    }
                }
            } else {
                // Stores the helper so that onRequestPermissionsResult can pass later permission
                // results to it.
                activity.permissionHelper = g.d.a.a.f.b(activity)
                activity.permissionHelper!!.c(activity)
            }
        }
    }
}
