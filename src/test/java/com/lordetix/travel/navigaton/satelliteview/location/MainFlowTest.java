/*
 * Exercises the entry and home screens under Robolectric: the splash hand-off, the consent and
 * permission screen, each home tile, link and menu entry, the compass readout and the
 * nearby-category tap. Tests act through the activities' own fields and clicks. They then read
 * what was started through next and its two wrappers, which idle the main looper first and consume
 * one started intent per call. Location permission and the stored consent are set on the shared
 * application before the activity under test is built.
 */
package com.lordetix.travel.navigaton.satelliteview.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.app.AlertDialog;

import com.lordetix.travel.navigaton.satelliteview.location.activities.CompassActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.MyLocationActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.NearByPlacesActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.ShowNearActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.SpeedoMeterActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.SplashActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {
    /**
     * The store page for the app's own package; share, rate and the back dialog are compared
     * against it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.lordetix.travel.navigaton.satelliteview.location";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idling first lets clicks that post work to the main looper reach their startActivity. Each
     * call removes the intent it returns, so the next call sees the one after it, and null means
     * nothing more was started.
     */
    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Null when nothing was started, otherwise the explicit target class, so assertEquals can
     * compare it with an activity class.
     */
    private static Class<?> nextClass(Activity activity) {
        Intent intent = next(activity);
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    /**
     * A share arrives wrapped in a chooser, so its link is the inner intent's EXTRA_TEXT; any
     * other intent gives its data URI. The result is the action, a space and the link, and an
     * intent must have been started.
     */
    private static String nextLink(Activity activity) {
        Intent intent = next(activity);
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return intent.getAction() + " " + intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        return intent.getAction() + " " + intent.getDataString();
    }

    /** Taps the word laid beside or over an image: a touch on the word's parent where the word is. */
    private static void tapWord(View image) {
        // The word is taken to be the parent's second child.
        ViewGroup parent = (ViewGroup) image.getParent();
        View word = parent.getChildAt(1);
        // getLeft and getTop are in the parent's coordinates, which is what dispatchTouchEvent on
        // the parent expects, so the touch lands at the word's centre.
        float x = word.getLeft() + word.getWidth() / 2f;
        float y = word.getTop() + word.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap that the parent routes to
        // whichever child lies under it, rather than calling performClick on a chosen view.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getButton gives a view only once the dialog is shown; the idle lets the click's handler and
     * anything it posts finish.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity is reached once fine location is held (StartActivity asks for it). */
    private MainActivity main() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Ten seconds of virtual time is the span the tests let pass before reading where the splash
     * went.
     */
    private SplashActivity splashAfterTenSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return splash;
    }

    @Test
    public void splashShowsItsAdThenOpensStartThenMainOnceConsentedAndOnlyToastsOffline() {
        // The ad field is set during setup and is null again after the wait, by which time
        // StartActivity has been started and the splash is finishing.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNotNull(splash.adMobInterstitialAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(StartActivity.class, nextClass(splash));
        assertNull(splash.adMobInterstitialAd);
        assertTrue(splash.isFinishing());

        // With permission granted and "ok" stored under check in DataCheck, StartActivity moves on
        // to MainActivity as soon as it is set up, the start button does so again, and the splash
        // skips StartActivity altogether.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.getSharedPreferences("DataCheck", Context.MODE_PRIVATE).edit().putString("check", "ok").apply();
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        assertEquals(MainActivity.class, nextClass(start));
        start.startButton.performClick();
        assertEquals(MainActivity.class, nextClass(start));
        assertEquals(MainActivity.class, nextClass(splashAfterTenSeconds()));

        // A null active network counts as offline: the splash starts nothing, shows the toast and
        // still finishes.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = splashAfterTenSeconds();
        assertNull(next(splash));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentBoxTogglesStartAndPermissionAnswersLead() {
        // The clicks alternate: the first stores "ok" and enables start, the second stores "no"
        // and disables it, and the third leaves it on for the permission part.
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.checkBox.performClick();
        assertTrue(start.startButton.isEnabled());
        assertEquals("ok", app.getSharedPreferences("DataCheck", Context.MODE_PRIVATE).getString("check", null));
        start.checkBox.performClick();
        assertFalse(start.startButton.isEnabled());
        assertEquals("no", app.getSharedPreferences("DataCheck", Context.MODE_PRIVATE).getString("check", null));
        start.checkBox.performClick();

        start.startButton.performClick();
        // Request code 100 is reused for both answers below. A denial toasts and shows a dialog
        // whose positive button opens this app's details settings; a grant goes straight to
        // MainActivity.
        assertEquals(100, shadowOf(start).getLastRequestedPermission().requestCode);
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        start.onRequestPermissionsResult(100, fine, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied for location", ShadowToast.getTextOfLatestToast());
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next(start).getAction());

        start.onRequestPermissionsResult(100, fine, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class, nextClass(start));
    }

    @Test
    public void eachMainTileAndButtonOpensItsScreen() {
        MainActivity main = main();
        // Each row holds a tile layout, its button and the screen both must open; tapping the word
        // beside the button is checked as a third way in.
        Object[][] tiles = {
                {main.streetViewLayout, main.streetViewButton, FamousPlacesList.class},
                {main.compassLayout, main.compassButton, CompassActivity.class},
                {main.speedometerLayout, main.speedometerButton, SpeedoMeterActivity.class},
                {main.routeFinderLayout, main.routeFinderButton, RouteDrawActivity.class},
                {main.currentLocationLayout, main.currentLocationButton, MyLocationActivity.class},
                {main.nearByPlacesLayout, main.nearByPlacesButton, NearByPlacesActivity.class}};
        for (Object[] tile : tiles) {
            // i picks the layout, then the button; each click must start the row's screen, and
            // next consumes it so the following check starts clean.
            for (int i = 0; i < 2; i++) {
                ((View) tile[i]).performClick();
                assertEquals(tile[2], nextClass(main));
            }
            tapWord((View) tile[1]);
            assertEquals(tile[2], nextClass(main));
        }
    }

    @Test
    public void mainLinksSendTheirIntentsAndBackAsksFirst() {
        MainActivity main = main();
        // Share, rate and privacy are reached once by their layout or button and once by tapping
        // their word; share comes as a chooser, the other two as VIEW intents.
        main.shareUsLayout.performClick();
        assertEquals("android.intent.action.SEND " + STORE, nextLink(main));
        main.rateUsButton.performClick();
        assertEquals("android.intent.action.VIEW " + STORE, nextLink(main));
        main.privacyLayout.performClick();
        assertEquals("android.intent.action.VIEW https://policy.example/home", nextLink(main));
        tapWord(main.shareUsButton);
        assertEquals("android.intent.action.SEND " + STORE, nextLink(main));
        tapWord(main.rateUsButton);
        assertEquals("android.intent.action.VIEW " + STORE, nextLink(main));
        tapWord(main.privacyButton);
        assertEquals("android.intent.action.VIEW https://policy.example/home", nextLink(main));

        // Menu entries by item index: share, developer page, the developer's site and the store
        // page built from getPackageName. The first is opened through its word, the rest through
        // the button.
        String[] menuLinks = {"android.intent.action.SEND " + STORE,
                "android.intent.action.VIEW https://play.google.com/store/apps/developer?id=Example+Dev",
                "android.intent.action.VIEW https://sites.google.com/view/exampledev/home",
                "android.intent.action.VIEW http://play.google.com/store/apps/details?id=" + main.getPackageName()};
        for (int i = 0; i < menuLinks.length; i++) {
            if (i == 0) {
                tapWord(main.menuButton);
            } else {
                main.menuButton.performClick();
            }
            // Each opening shows a fresh list dialog, and the latest one is clicked at index i.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            assertEquals(menuLinks[i], nextLink(main));
        }

        // An interrupted permission request answers with nothing, and changes nothing.
        main.onRequestPermissionsResult(123, new String[0], new int[0]);
        // Back does not finish at once but shows a dialog. Its negative button opens the developer
        // page and leaves the screen open; only the positive button finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("android.intent.action.VIEW https://play.google.com/store/apps/developer?id=Example+Dev", nextLink(main));
        main.onBackPressed();
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void compassShowsHeadingOfReadings() {
        // Only create runs first, so the sensor manager field can be read and both sensors added
        // before start and resume.
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).create();
        SensorManager sensors = controller.get().sensorManager;
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        controller.start().resume().visible();
        // Gravity along z with the field along x reads as heading 270, shown as the number, a
        // degree sign and W; each pair is sent ten times before the text is read.
        for (int i = 0; i < 10; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.8f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{40, 0, 0}).build());
        }
        assertEquals("270\u00B0 W ", controller.get().degreeText.getText().toString());

        // Turning on to 350 and across north to 10, the needle takes the short way at each step.
        for (double heading : new double[]{350, 10}) {
            // The field for heading h is (-40 sin h, 40 cos h, 0), so h = 0 points it along y.
            // Over 270 to 350 and then 350 to 10, every rotation must span at most 180 degrees, so
            // crossing north counts as a 20-degree turn, not 340.
            for (int i = 0; i < 100; i++) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer,
                        new float[]{(float) (-40 * Math.sin(Math.toRadians(heading))), (float) (40 * Math.cos(Math.toRadians(heading))), 0}).build());
                Animation turn = controller.get().compassImage.getAnimation();
                // The rotation's start and end angles are private to the animation, so they are
                // read by reflection.
                float from = ReflectionHelpers.getField(turn, "mFromDegrees");
                float to = ReflectionHelpers.getField(turn, "mToDegrees");
                assertTrue(Math.abs(to - from) <= 180);
            }
        }
    }

    @Test
    public void nearbyCategoryTapSearchesOnceLocated() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NearByPlacesActivity unlocated = Robolectric.setupActivity(NearByPlacesActivity.class);
        // With no fix and no extras, a tap on row 1 starts nothing.
        unlocated.secondNearByRecyclerView.getChildAt(1).performClick();
        assertNull(next(unlocated));
        // The main menu hands its location on in the intent.
        NearByPlacesActivity handedOn = Robolectric.buildActivity(NearByPlacesActivity.class,
                new Intent().putExtra("mylat", "48.85").putExtra("mylng", "2.35")).setup().get();
        // The extras carry lat and lng as strings; with them alone, the same tap starts
        // ShowNearActivity.
        handedOn.secondNearByRecyclerView.getChildAt(1).performClick();
        assertEquals(ShowNearActivity.class, shadowOf(next(handedOn)).getIntentClass());

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        // A last known GPS fix also lets the tap through, and row 1's intent carries type "train
        // station", position 1 and itemClick 122.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        NearByPlacesActivity nearby = Robolectric.setupActivity(NearByPlacesActivity.class);
        nearby.secondNearByRecyclerView.getChildAt(1).performClick();
        Intent intent = next(nearby);
        assertEquals(ShowNearActivity.class, shadowOf(intent).getIntentClass());
        assertEquals("train station 1 122", intent.getStringExtra("type") + " " + intent.getIntExtra("position", -1) + " " + intent.getIntExtra("itemClick", -1));
    }
}
