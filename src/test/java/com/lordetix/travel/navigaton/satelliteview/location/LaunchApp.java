/*
 * Drives the app's launch path under Robolectric, with a local HTTP server answering from a stub
 * file, then writes the last screen reached and its visible text to standard output. launch owns
 * the server's lifetime and the chain of screens, and print walks the final view tree.
 */
package com.lordetix.travel.navigaton.satelliteview.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import mapboxapi.MapboxApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the app as Android would, under Robolectric: the application class from the manifest, then
 * its launcher activity, following each screen that one opens; prints the screen it lands on and
 * what that screen shows. Run it with `mvn -q test -Dtest=LaunchApp` (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the system pick a free port, and that port is published under mapbox.api
        // before any screen is built.
        HttpServer server = MapboxApiServer.start(0, "stubs/mapboxapi/places.json");
        System.setProperty("mapbox.api", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = null;
            // The chain stops when a screen starts nothing, or starts an intent with no explicit
            // component such as a link; screen keeps the last one built.
            while (intent != null && intent.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                System.out.println("Screen: " + screen.getClass().getSimpleName());
                // Eleven seconds of virtual main-looper time let delayed work a screen posts run
                // before its next started intent is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
                intent = shadowOf(screen).getNextStartedActivity();
            }
            System.out.println("Lands on: " + screen.getClass().getSimpleName()
                    + (screen.getTitle() != null ? " (" + screen.getTitle() + ")" : ""));
            print(screen.getWindow().getDecorView(), "  ");
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            // Stopping in finally frees the port even when a screen throws.
            server.stop(0);
        }
    }

    /**
     * Prints every non-empty TextView, buttons and edit fields included since they extend
     * TextView, in tree order with one fixed indent; a view that is not VISIBLE is skipped
     * together with all its children.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
