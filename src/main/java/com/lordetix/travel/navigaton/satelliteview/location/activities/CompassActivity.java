/*
 * Combines accelerometer and magnetometer readings into a compass heading. The heading is shown as
 * whole degrees with one of eight direction labels, and the compass image is rotated to match.
 * Listeners are registered in onResume and removed in onPause, so readings arrive only while the
 * screen is in front; the banner AdView is handled alongside them. Each event smooths only its own
 * sensor's array, then both arrays give a rotation matrix whose azimuth becomes currentDegree.
 * previousDegree carries the last heading from one event to the next so each animation starts
 * where the last ended.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lordetix.travel.navigaton.satelliteview.location.R;

import app.ads2.BaseAdActivity;

import java.text.DecimalFormat;

public class CompassActivity extends BaseAdActivity implements SensorEventListener {
    public SensorManager sensorManager;
    public ImageView compassImage;
    public TextView degreeText;
    /**
     * Both arrays start at zero and are smoothed in place by every event; getRotationMatrix
     * returns false for a near-zero gravity vector, so the first events may draw nothing.
     */
    public float[] accelerometerReading = new float[3];
    public float[] magnetometerReading = new float[3];
    /**
     * Degrees in the range 0 to under 360 once normalised in onSensorChanged.
     */
    public float currentDegree = 0f;
    /**
     * The heading from the previous successful event, used as the start angle of the next
     * animation.
     */
    public float previousDegree = 0f;
    public LinearLayout bannerContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        bannerContainer = findViewById(R.id.fl_adaptive_banner_container);
        adView = findViewById(R.id.adView);
        loadAdMobBanner(adView,bannerContainer);
        compassImage = findViewById(R.id.compass_image);
        degreeText = findViewById(R.id.DegreeTV);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onDestroy()
    {
        if(adView!=null)
        {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        if(adView!=null)
        {
            adView.c();
        }
        super.onPause();
        // One call removes this listener from both sensors; they are registered again in onResume.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume()
    {
        if(adView!=null)
        {
            adView.d();
        }
        super.onResume();
        // Both sensors report to this same listener at the faster game rate; onSensorChanged tells
        // them apart by sensor type.
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Holds the activity's lock so the arrays and the two degree fields change as one step.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float alpha = 0.97f;

                // Each new value weighs 3%: with a stored 0 and two events of 10, the reading
                // becomes 0.3, then 0.591.
                accelerometerReading[0] = alpha * accelerometerReading[0] + (1 - alpha) * event.values[0];
                accelerometerReading[1] = alpha * accelerometerReading[1] + (1 - alpha) * event.values[1];
                accelerometerReading[2] = alpha * accelerometerReading[2] + (1 - alpha) * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

                final float alpha = 0.97f;

                magnetometerReading[0]= alpha * magnetometerReading[0] + (1 - alpha) * event.values[0];
                magnetometerReading[1] = alpha * magnetometerReading[1] + (1 - alpha) * event.values[1];
                magnetometerReading[2] = alpha * magnetometerReading[2] + (1 - alpha) * event.values[2];
            }
            float[] R = new float[9];
            float[] I = new float[9];

            // Uses the current state of both arrays, so an event from either sensor recomputes the
            // heading.
            boolean success = SensorManager.getRotationMatrix(R,I,accelerometerReading,magnetometerReading);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                // The azimuth comes in radians from -pi to pi, so here it lies between -180 and
                // 180 degrees.
                float azimuth = (float) Math.toDegrees(orientation  [0]); // orientation
                // Adding 360 before the modulo maps negatives into range: -90 becomes 270, while
                // 90 gives 450 % 360 = 90.
                azimuth = (azimuth + 360) % 360;
                currentDegree = azimuth;

                String direction = "";

                // Each sector is 45 degrees wide and centred on its direction; N wraps across 0.
                // Each upper bound is the next sector's lower bound, so no heading falls between.
                if ((currentDegree >= 338 && currentDegree <= 360) || (currentDegree >= 0 && currentDegree < 23)) {
                    direction = "N  ";
                    // The "###" pattern prints no fraction digits, so 47.6 is shown as 48, and the
                    // text is rebuilt on every successful event.
                    degreeText.setText(String.format("%s\u00B0 " + direction, new DecimalFormat("###").format(currentDegree)));
                }

                if (currentDegree >= 23 && currentDegree < 68) {
                    direction = "NE ";
                    degreeText.setText(String.format("%s\u00B0 " + direction, new DecimalFormat("###").format(currentDegree)));
                }

                if (currentDegree >= 68 && currentDegree < 113) {
                    direction = "E ";
                    degreeText.setText(String.format("%s\u00B0 " + direction, new DecimalFormat("###").format(currentDegree)));
                }

                if (currentDegree >= 113 && currentDegree < 158) {
                    direction = "SE ";
                    degreeText.setText(String.format("%s\u00B0 " + direction, new DecimalFormat("###").format(currentDegree)));
                }

                if (currentDegree >= 158 && currentDegree < 203) {
                    direction = "S  ";
                    degreeText.setText(String.format("%s\u00B0 " + direction, new DecimalFormat("###").format(currentDegree)));
                }

                if (currentDegree >= 203 && currentDegree < 248) {
                    direction = "SW ";
                    degreeText.setText(String.format("%s\u00B0 " + direction, new DecimalFormat("###").format(currentDegree)));
                }

                if (currentDegree >= 248 && currentDegree < 293) {
                    direction = "W ";
                    degreeText.setText(String.format("%s\u00B0 " + direction, new DecimalFormat("###").format(currentDegree)));
                }

                if (currentDegree >= 293 && currentDegree < 338) {
                    direction = "NW ";
                    degreeText.setText(String.format("%s\u00B0 " + direction, new DecimalFormat("###").format(currentDegree)));
                }

                // Angles are negated so the image turns against the device heading. Starting from
                // previousDegree lets each animation continue from where the last one ended, and
                // the turn takes the short way, so 359 to 1 turns 2 degrees across north.
                RotateAnimation ra = new RotateAnimation(
                        -previousDegree,
                        -(previousDegree + (currentDegree - previousDegree + 540) % 360 - 180),
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);

                // Saved only after the animation has used the old value. With previous 350 and
                // current 10, (10 - 350 + 540) % 360 - 180 = 20, so the image turns from -350 to
                // -370, which is the same as -10, where the next animation starts.
                previousDegree = currentDegree;

                // Each successful event starts a new one-second animation, replacing the one in
                // progress.
                ra.setDuration(1000);
                ra.setRepeatCount(0);
                // Keeps the image at the end angle; without it, the image would jump back to its
                // unrotated position after each animation.
                ra.setFillAfter(true);
                compassImage.startAnimation(ra);
            }
        }
    }

    /**
     * Accuracy changes are ignored; headings are computed the same way whatever the reported
     * accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
