/*
 * Covers famous places, nearby places and route drawing against a local HTTP server started from a
 * stub file, with the platform Geocoder replaced by NamedGeocoder. The class starts the server
 * once and publishes its address in the mapbox.api system property, unless that property is
 * already set. Answers arrive on other threads, so tests idle the main looper through await until
 * their condition holds, after atWestminster has granted location and supplied the device fix. The
 * failure test takes the server down and puts it back on the same port, because the property set
 * once keeps naming that address.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.travel.navigaton.satelliteview.location.R;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.places.adapters.PlacesAdapter;
import mapboxapi.MapboxApiServer;

/** Famous places, nearby places and routes, against the local Mapbox stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesAndRoutesTest.NamedGeocoder.class)
public class PlacesAndRoutesTest {
  /** Android's Geocoder: the Tower of London by name, "Westminster" for any point. */
  @Implements(Geocoder.class)
  public static class NamedGeocoder {
    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
      // Only this exact name resolves, at 51.5081, -0.0759; any other name gets an empty list.
      return name.equals("Tower of London") ? Collections.singletonList(address(name, 51.5081, -0.0759)) : new ArrayList<>();
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      // Every reverse lookup returns one address named Westminster at the queried point, which is
      // what source_tv shows once the device is located.
      return Collections.singletonList(address("Westminster", latitude, longitude));
    }
  }

  static Address address(String line, double latitude, double longitude) {
    Address address = new Address(Locale.UK);
    address.setAddressLine(0, line);
    address.setLatitude(latitude);
    address.setLongitude(longitude);
    return address;
  }

  static HttpServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    // When mapbox.api is already set, no server is started here and server stays null.
    if (System.getProperty("mapbox.api") == null) {
      server = MapboxApiServer.start(0, "stubs/mapboxapi/places.json");
      System.setProperty("mapbox.api", "http://127.0.0.1:" + server.getAddress().getPort());
    }
  }

  /** Location granted, the device at Westminster (51.5007, -0.1246). */
  private static void atWestminster() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(51.5007);
    fix.setLongitude(-0.1246);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
  }

  /** Runs the main looper until done holds, while answers come from the server. */
  private static void await(BooleanSupplier done) throws InterruptedException {
    // At most 1000 rounds of idling plus a 10 ms sleep, about ten seconds of wall time, let other
    // threads post back; the final assert fails the test if done never held.
    for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void clickRow(RecyclerView list, int position, int viewId) {
    // A RecyclerView creates row views only once laid out, so it is measured and laid out at 1000
    // by 1000 before the holder lookup. viewId 0 clicks the whole row; any other id clicks that
    // view inside it.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    View row = list.findViewHolderForAdapterPosition(position).itemView;
    (viewId == 0 ? row : row.findViewById(viewId)).performClick();
  }

  /**
   * Waits for the last steps of a route answer (it comes on OkHttp's thread): the route drawn and,
   * where a dialog was shown, the main thread having closed it.
   */
  private static void awaitRoute(RouteDrawActivity activity) throws InterruptedException {
    await(() -> activity.navigationMapRoute != null && activity.navigationMapRoute.route != null
        && !activity.drawingDialog.isShowing());
  }

  private static RouteDrawActivity routeScreen(Intent intent) throws InterruptedException {
    RouteDrawActivity activity = Robolectric.buildActivity(RouteDrawActivity.class, intent).setup().get();
    // The screen counts as ready once its location component exists and reverse lookup has named
    // the source Westminster.
    await(() -> activity.locationComponent != null && text(activity, R.id.source_tv).equals("Westminster"));
    return activity;
  }

  @Test
  public void landmarkChosenInTheCountryListIsFoundAndMarked() throws Exception {
    atWestminster();
    // Row 1 of the list opened at position 3 is clicked as a whole, and the intent it started is
    // replayed into StreetViewActivity.
    Activity list = Robolectric.buildActivity(CountyListActivity.class, new Intent().putExtra("position", 3)).setup().get();
    clickRow(list.findViewById(R.id.places_list_recycler_view), 1, 0);

    StreetViewActivity activity = Robolectric.buildActivity(StreetViewActivity.class,
        shadowOf(list).getNextStartedActivity()).setup().get();
    // The answer comes on OkHttp's thread; the main thread closes the dialog after the marker.
    await(() -> activity.mapboxMap != null && activity.mapboxMap.k.i.b.size() == 1 && !activity.progressDialog.isShowing());

    // The marker and the camera target are both at 51.5033, -0.1196, which differs from the only
    // point NamedGeocoder gives by name.
    Marker marker = activity.mapboxMap.k.i.b.valueAt(0);
    assertEquals(51.5033, marker.position.b(), 1e-9);
    assertEquals(-0.1196, marker.position.c(), 1e-9);
    assertEquals(51.5033, activity.mapboxMap.d.camera.target.b(), 1e-9);
    assertEquals(-0.1196, activity.mapboxMap.d.camera.target.c(), 1e-9);
  }

  @Test
  public void nearbyCategoryListsTheNearestFirstAndAPlaceOpensItsRoute() throws Exception {
    atWestminster();
    // The extras have the form a nearby-category tap sends.
    ShowNearActivity activity = Robolectric.buildActivity(ShowNearActivity.class,
        new Intent().putExtra("type", "hospital").putExtra("position", 0).putExtra("itemClick", 123)).setup().get();
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    await(() -> list.getAdapter() != null);

    PlacesAdapter adapter = (PlacesAdapter) list.getAdapter();
    // The title is the show_near string plus the capitalised type; the two hospitals come back
    // nearest first, St Thomas' before Guy's.
    assertEquals(activity.getString(R.string.show_near) + " Hospital", activity.getSupportActionBar().getTitle());
    assertEquals(2, adapter.getItemCount());
    assertEquals("St Thomas' Hospital, London, United Kingdom", adapter.places.get(0).getPlaceName());
    assertEquals("Guy's Hospital, London, United Kingdom", adapter.places.get(1).getPlaceName());
    // The direction view in row 0 starts RouteDrawActivity for that place, flagged
    // isNearPlaceRoute, with its coordinates and name.
    clickRow(list, 0, R.id.goRequiredDirection);
    Intent route = shadowOf(activity).getNextStartedActivity();
    assertEquals(RouteDrawActivity.class.getName(), route.getComponent().getClassName());
    assertTrue(route.getBooleanExtra("isNearPlaceRoute", false));
    assertEquals(51.4989, route.getDoubleExtra("destLatitude", 0), 1e-9);
    assertEquals(-0.1186, route.getDoubleExtra("destLongitude", 0), 1e-9);
    assertEquals("St Thomas' Hospital, London, United Kingdom", route.getStringExtra("name"));
  }

  @Test
  public void routeFromTheDeviceToAPlaceShowsItsDistanceAndTime() throws Exception {
    atWestminster();
    // With isNearPlaceRoute true, the route runs from the device fix to destLatitude and
    // destLongitude, labelled by name.
    RouteDrawActivity activity = routeScreen(new Intent().putExtra("isNearPlaceRoute", true)
        .putExtra("destLatitude", 51.5081).putExtra("destLongitude", -0.0759).putExtra("name", "Tower of London"));
    awaitRoute(activity);

    // 3469.7 great-circle metres from Westminster to the Tower, 249.6 s at 13.9 m/s.
    assertEquals("3 Km", text(activity, R.id.distance_tv));
    // Both figures are shown in whole units: 3469.7 m gives 3 Km, and 249.6 s, about 4.16 minutes,
    // gives 0 h 4 m.
    assertEquals("0 h 4 m", text(activity, R.id.time_tv));
    assertEquals("Tower of London", text(activity, R.id.ed_des));
    // The route drawn on the map is the same object the screen keeps as its directions route.
    assertEquals(activity.directionsRoute, activity.navigationMapRoute.route);
  }

  @Test
  public void routeBetweenTwoGivenPointsMarksBothAndFitsTheCamera() throws Exception {
    atWestminster();
    // With isNearPlaceRoute false, both ends come from culat/culng and deslat/deslng, named by
    // srcName and desName.
    RouteDrawActivity activity = routeScreen(new Intent().putExtra("isNearPlaceRoute", false)
        .putExtra("culat", 51.5033).putExtra("culng", -0.1196).putExtra("deslat", 51.5081).putExtra("deslng", -0.0759)
        .putExtra("srcName", "London Eye").putExtra("desName", "Tower of London"));
    awaitRoute(activity);

    assertEquals(2, activity.mapboxMap.k.i.b.size());
    // The camera centres between the two longitudes: (-0.1196 + -0.0759) / 2 = -0.09775.
    assertEquals((-0.1196 - 0.0759) / 2, activity.mapboxMap.d.camera.target.c(), 1e-9);
    assertEquals(3071.293, activity.directionsRoute.distance(), 1e-3);
    assertEquals("Tower of London", text(activity, R.id.ed_des));
  }

  @Test
  public void spokenOrTypedDestinationDrawsARouteThatStartsNavigation() throws Exception {
    atWestminster();
    RouteDrawActivity spoken = routeScreen(new Intent());
    // The voice icon starts speech recognition for a result. A one-entry result list is fed back
    // as if spoken, and it must lead to the same 3 Km route that typing the name gives.
    spoken.findViewById(R.id.voice_iv).performClick();
    ShadowActivity.IntentForResult speech = shadowOf(spoken).getNextStartedActivityForResult();
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
    shadowOf(spoken).receiveResult(speech.intent, Activity.RESULT_OK, new Intent()
        .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("Tower of London"))));
    awaitRoute(spoken);
    assertEquals("3 Km", text(spoken, R.id.distance_tv));

    RouteDrawActivity activity = routeScreen(new Intent());
    ((EditText) activity.findViewById(R.id.ed_des)).setText("Tower of London");
    // Typed text followed by the search icon takes the same path.
    activity.findViewById(R.id.searchIv).performClick();
    awaitRoute(activity);

    assertEquals("3 Km", text(activity, R.id.distance_tv));
    assertEquals("0 h 4 m", text(activity, R.id.time_tv));
    // save_ll stays hidden for this route.
    assertEquals(View.GONE, activity.findViewById(R.id.save_ll).getVisibility());
    // Start stores the route's JSON under route_json in the default preferences, and the next
    // started activity is the navigation screen.
    activity.findViewById(R.id.start_iv).performClick();
    assertEquals(activity.directionsRoute.toJson(),
        PreferenceManager.getDefaultSharedPreferences(activity).getString("route_json", null));
    assertEquals(MapboxNavigationActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withoutARouteOrADestinationTheScreenSaysSo() throws Exception {
    atWestminster();
    RouteDrawActivity activity = routeScreen(new Intent());

    // With no route, start only toasts Not Found; with an empty destination, search toasts its
    // prompt; neither starts an activity.
    activity.findViewById(R.id.start_iv).performClick();
    assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    activity.findViewById(R.id.searchIv).performClick();
    assertEquals("Please enter destination location", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void routeToAPlaceWithoutLocationPermissionAsksForItFirst() throws Exception {
    // Built before any permission is granted, so the screen has made a request and no drawing
    // dialog is up yet.
    RouteDrawActivity activity = Robolectric.buildActivity(RouteDrawActivity.class, new Intent().putExtra("isNearPlaceRoute", true)
        .putExtra("destLatitude", 51.5081).putExtra("destLongitude", -0.0759).putExtra("name", "Tower of London")).setup().get();
    assertFalse(activity.drawingDialog.isShowing());

    atWestminster();
    // 0 is PERMISSION_GRANTED; answering the screen's own request code after the grant lets it
    // locate the device and fill both source and destination.
    activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
        new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
    await(() -> text(activity, R.id.source_tv).equals("Westminster"));
    assertEquals("Tower of London", text(activity, R.id.ed_des));
  }

  /** Waits for a new toast, which must ask to try again. */
  private static void awaitTryAgain(int toastsBefore) throws InterruptedException {
    // The toast count is cumulative within a test, so each caller passes how many toasts came
    // before its step.
    await(() -> ShadowToast.shownToastCount() > toastsBefore);
    assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
  }

  private static ShowNearActivity nearHospitals() {
    return Robolectric.buildActivity(ShowNearActivity.class,
        new Intent().putExtra("type", "hospital").putExtra("position", 0).putExtra("itemClick", 123)).setup().get();
  }

  private static StreetViewActivity towerOfLondon() {
    // countryPosition 3 with position 3 opens the landmark screen directly, without the list.
    return Robolectric.buildActivity(StreetViewActivity.class,
        new Intent().putExtra("countryPosition", 3).putExtra("position", 3)).setup().get();
  }

  /** With the API down, or answering an error status, each waiting screen closes its dialog and says so. */
  @Test
  public void failedSearchesAndRoutesCloseTheirDialogsAndSaySo() throws Exception {
    atWestminster();
    // The port is kept so that the refusing server and the restored one bind the address
    // mapbox.api already names.
    int port = server.getAddress().getPort();
    // With the server stopped, connections fail, and the three screens must raise the toast count
    // to 1, 2 and then 3.
    server.stop(0);
    try {
      ShowNearActivity near = nearHospitals();
      awaitTryAgain(0);
      assertFalse(near.progressDialog.isShowing());
      StreetViewActivity landmark = towerOfLondon();
      awaitTryAgain(1);
      assertFalse(landmark.progressDialog.isShowing());
      RouteDrawActivity route = routeScreen(new Intent().putExtra("isNearPlaceRoute", true)
          .putExtra("destLatitude", 51.5081).putExtra("destLongitude", -0.0759).putExtra("name", "Tower of London"));
      awaitTryAgain(2);
      assertFalse(route.drawingDialog.isShowing());

      // On the same port, every path now answers 401 with a JSON error body. The nearby and
      // landmark screens must still close their dialogs and toast, and the count read through
      // k.i.b stays 0.
      HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      refusing.createContext("/", e -> {
        byte[] body = "{\"message\":\"Not Authorized - Invalid Token\"}".getBytes(StandardCharsets.UTF_8);
        e.sendResponseHeaders(401, body.length);
        e.getResponseBody().write(body);
        e.close();
      });
      refusing.start();
      try {
        near = nearHospitals();
        awaitTryAgain(3);
        assertFalse(near.progressDialog.isShowing());
        landmark = towerOfLondon();
        awaitTryAgain(4);
        assertFalse(landmark.progressDialog.isShowing());
        assertEquals(0, landmark.mapboxMap.k.i.b.size());
      } finally {
        refusing.stop(0);
      }
    } finally {
      // Restarting on the same port in finally keeps mapbox.api valid for the tests that run after
      // this one.
      server = MapboxApiServer.start(port, "stubs/mapboxapi/places.json");
    }
  }
}
