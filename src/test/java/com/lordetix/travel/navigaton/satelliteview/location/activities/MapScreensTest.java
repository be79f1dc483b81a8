/*
 * Checks the speedometer and my-location screens under Robolectric, with the platform Geocoder
 * replaced by FixedGeocoder, whose static list each test fills through giveAddress or leaves
 * empty. Tests grant location, feed fixes through the shadow LocationManager and tap the map at a
 * fixed offset with tapMap. They read results from text views, the clipboard, Snackbars, toasts
 * and started intents. setUp empties the list before each test so that no address carries over.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lordetix.travel.navigaton.satelliteview.location.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import g.d.d.p.v;

/** The speedometer and my-location map screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapScreensTest.FixedGeocoder.class)
public class MapScreensTest {
  /** Android's Geocoder answering with the addresses a test gives. */
  @Implements(Geocoder.class)
  public static class FixedGeocoder {
    /**
     * Static, so the shadow and the tests share one list; getFromLocation returns this very
     * instance, so clearing it mid-test changes later answers.
     */
    static final List<Address> addresses = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      // The point and maxResults are ignored, and every lookup gets whatever the list holds,
      // possibly nothing.
      return addresses;
    }
  }

  @Before
  public void setUp() {
    FixedGeocoder.addresses.clear();
  }

  private static void grantLocation() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  private static void giveAddress() {
    Address address = new Address(Locale.US);
    address.setAddressLine(0, "1 Main St");
    address.setCountryName("India");
    FixedGeocoder.addresses.add(address);
  }

  /** Taps the map 128 px right of and above its centre: longitude 90 at zoom 0. */
  private static void tapMap(Activity activity) {
    View map = activity.findViewById(R.id.mapView_adfinder);
    // Both offsets are measured from the map's centre in the map's own coordinates, and y grows
    // downwards, so subtracting moves the point up.
    float x = map.getWidth() / 2f + 128;
    float y = map.getHeight() / 2f - 128;
    long now = SystemClock.uptimeMillis();
    // A down and an up at one point and time form the tap.
    map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String clipboard(Activity activity) {
    // Reads the first item of the current primary clip; it is called only after a copy click.
    return activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
  }

  @Test
  public void speedometerShowsEachFixAndKeepsItAcrossRecreation() {
    grantLocation();
    giveAddress();
    // setup takes the activity through resume before the fix is simulated.
    ActivityController<SpeedoMeterActivity> controller = Robolectric.buildActivity(SpeedoMeterActivity.class).setup();
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(12.5);
    fix.setLongitude(77.25);
    fix.setSpeed(12.5f);
    LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    // 12.5 m/s is shown as 45, that is 12.5 × 3.6 km/h.
    shadowOf(manager).simulateLocation(fix);
    ShadowLooper.idleMainLooper();

    // recreate builds a new activity instance, so the three texts read afterwards must come from
    // state carried across.
    SpeedoMeterActivity activity = controller.recreate().get();
    assertEquals("45", text(activity, R.id.speedTextView));
    assertEquals("12.5", text(activity, R.id.latitudeTextView));
    assertEquals("77.25", text(activity, R.id.longitudeTextView));
  }

  @Test
  public void speedometerTapShowsTheAddressMarksItAndCopiesIt() {
    grantLocation();
    giveAddress();
    SpeedoMeterActivity activity = Robolectric.buildActivity(SpeedoMeterActivity.class).setup().get();
    // A one-slot array lets the lambda store its argument, since a lambda may capture only
    // effectively final locals; map[0] is read only after the looper is idled.
    v[] map = new v[1];
    ((com.mapbox.mapboxsdk.maps.MapView) activity.findViewById(R.id.mapView_adfinder)).c(m -> map[0] = m);
    ShadowLooper.idleMainLooper();

    tapMap(activity);
    activity.findViewById(R.id.copybtn).performClick();

    assertEquals("1 Main St India", text(activity, R.id.showtv));
    assertEquals(1, map[0].k.i.b.size());
    // Below the address line, the tapped point comes back as a latitude starting 66.51 and a
    // longitude of 90.0, each after its label string.
    assertTrue(clipboard(activity).startsWith("1 Main St India\n" + activity.getString(R.string.lat) + "66.51"));
    assertTrue(clipboard(activity).endsWith("\n" + activity.getString(R.string.longi) + "90.0"));

    // A point with no address shows none and copies none.
    FixedGeocoder.addresses.clear();
    tapMap(activity);
    activity.findViewById(R.id.copybtn).performClick();
    assertEquals("", text(activity, R.id.showtv));
    assertFalse(clipboard(activity).contains("1 Main St"));
  }

  @Test
  public void speedometerListensToGpsOnlyWhileInFrontAndOpensGpsSettingsOnce() {
    grantLocation();
    LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    ActivityController<SpeedoMeterActivity> gpsOff = Robolectric.buildActivity(SpeedoMeterActivity.class).setup();
    // pause then resume runs onResume a second time with GPS off, yet exactly one
    // location-settings intent must be among all those started; the loop drains the queue and
    // counts them.
    gpsOff.pause().resume();
    int settingsOpened = 0;
    for (Intent next; (next = shadowOf(gpsOff.get()).getNextStartedActivity()) != null; ) {
      settingsOpened += "android.settings.LOCATION_SOURCE_SETTINGS".equals(next.getAction()) ? 1 : 0;
    }
    assertEquals(1, settingsOpened);

    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    // One listener while resumed, none while paused, and one again after resume.
    ActivityController<SpeedoMeterActivity> controller = Robolectric.buildActivity(SpeedoMeterActivity.class).setup();
    assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    controller.pause();
    assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    controller.resume();
    assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
  }

  @Test
  public void myLocationTapShowsTheAddressMarksItCopiesAndSharesIt() {
    grantLocation();
    giveAddress();
    MyLocationActivity activity = Robolectric.buildActivity(MyLocationActivity.class).setup().get();

    tapMap(activity);
    activity.findViewById(R.id.copybtn).performClick();
    String copied = clipboard(activity);
    activity.findViewById(R.id.sharebtn).performClick();

    assertEquals("1 Main St India", text(activity, R.id.showtv));
    assertEquals(1, activity.mapboxMap.k.i.b.size());
    // The copied text is exact: the address line, then the latitude label with the activity's own
    // latitude field, then the longitude label with 90.0, each on its own line.
    assertEquals("1 Main St India\n" + activity.getString(R.string.lat) + activity.latitude + "\n"
        + activity.getString(R.string.longi) + "90.0", copied);
    // The share comes as a chooser, and the inner intent's text is a map query for that latitude
    // and 90.0.
    Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("http://maps.google.com/maps?q=loc:" + activity.latitude + ",90.0",
        share.getStringExtra(Intent.EXTRA_TEXT));

    // A point with no address shows none and copies none.
    FixedGeocoder.addresses.clear();
    tapMap(activity);
    activity.findViewById(R.id.copybtn).performClick();
    assertEquals("", text(activity, R.id.showtv));
    assertFalse(clipboard(activity).contains("1 Main St"));
  }

  /** Whether a shown Snackbar in the activity's window says the text. */
  private static boolean snackbarSays(Activity activity, String text) {
    // Idles first so that a Snackbar shown by posted work is in the window; a missing view or
    // different text gives false.
    ShadowLooper.idleMainLooper();
    TextView snackbar = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    return snackbar != null && text.equals(snackbar.getText().toString());
  }

  @Test
  public void mapScreensSaySoWhenPermissionIsDeniedOrNoAddressIsFound() {
    MyLocationActivity denied = Robolectric.buildActivity(MyLocationActivity.class).setup().get();
    // -1 is PackageManager.PERMISSION_DENIED, given to whatever request code the screen used.
    denied.onRequestPermissionsResult(shadowOf(denied).getLastRequestedPermission().requestCode,
        new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});
    assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast());

    grantLocation();
    MyLocationActivity activity = Robolectric.buildActivity(MyLocationActivity.class).setup().get();
    tapMap(activity);
    // With no address for the tapped point, the screen reports by Snackbar, not by toast: the
    // toast count stays at 1, the permission toast from earlier in this test.
    assertTrue(snackbarSays(activity, "Location not found"));
    assertEquals(1, ShadowToast.shownToastCount());
    assertEquals("", text(activity, R.id.showtv));

    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(0.5);
    fix.setLongitude(-30.25);
    // A last known fix with an empty geocoder list leaves the speedometer open and reports by
    // Snackbar.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    SpeedoMeterActivity speedometer = Robolectric.buildActivity(SpeedoMeterActivity.class).setup().get();
    assertFalse(speedometer.isFinishing());
    assertTrue(snackbarSays(speedometer, "Location not found"));
  }
}
