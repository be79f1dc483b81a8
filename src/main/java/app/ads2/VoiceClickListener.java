/*
 * Click listener that launches the platform speech recognizer for RouteDrawActivity, with the
 * result delivered back to that activity.
 */
package app.ads2;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

public final class VoiceClickListener implements View.OnClickListener {
    public final RouteDrawActivity activity;

    public VoiceClickListener(RouteDrawActivity routeDrawActivity) {
        this.activity = routeDrawActivity;
    }

    @Override
    public final void onClick(View view) {
        // onActivityResult takes the first result as the spoken destination.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The result comes back only under speechRequestCode, so onActivityResult must test for
        // that same value.
        this.activity.startActivityForResult(intent, this.activity.speechRequestCode);
    }
}
