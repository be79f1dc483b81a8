package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lordetix.travel.navigaton.satelliteview.location.R;

import app.ads2.GoHomeDialogClickListener;
import app.ads2.LocationPermissionClickListener;
import app.ads2.CancelDialogClickListener;
import app.ads2.StartDialogClickListener;
import app.ads2.StartSettingsDialogClickListener;
import app.ads2.StartWebsiteClickListener;

/**
 * Consent screen. The user must tick the checkbox (stored as "check" = "ok" in the "DataCheck"
 * file) and grant fine location before MainActivity is reached.
 */
public class StartActivity extends AppCompatActivity {
    public SharedPreferences checkPreferences ;
    public TextView privacyText;
    public Button startButton;
    public CheckBox checkBox;
    public SharedPreferences appPreferences;

    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        if (getSupportActionBar()!=null) {
            getSupportActionBar().hide();
        }

        appPreferences = getSharedPreferences(getResources().getString(R.string.app_preferences),MODE_PRIVATE);

        checkBox=findViewById(R.id.checkBtn);
        startButton= findViewById(R.id.startBtn);
        privacyText=findViewById(R.id.privacyTxt);
        // editor and checkPreferences both use the "DataCheck" file, so values written through
        // editor are read back through checkPreferences. appPreferences is a separate file.
        editor= getSharedPreferences("DataCheck", MODE_PRIVATE).edit();

        checkPreferences = getSharedPreferences("DataCheck", MODE_PRIVATE);

        boolean isLocationAllowed=false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
            isLocationAllowed=true;
        }

        //------- If user already saved data and location permission is granted then he will not come in this activity, this will automatically navigate on Main activity
        if (isLocationAllowed && checkPreferences.getString("check", "no").equals("ok")) {
            try{
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        privacyText.setOnClickListener(new StartWebsiteClickListener(this));

        startButton.setOnClickListener(new LocationPermissionClickListener(this));
    }

    //--------------------------------------------------------//
    //              StartActivity checkPermission             //
    //--------------------------------------------------------//

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 100 is handled here, and results for any other code are ignored.
        if(requestCode==100)
        {
            // An empty grantResults array counts as a denial and leads to the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                //--After user have clicked I have agree checkbox and allow the location permission--//
                //--Then this method will navigate on MainActivity--//
                if (checkPreferences.getString("check", "no").equals("ok")) {
                    try{
                        Intent intent = new Intent(this,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                //--If location permission is denied then this method will generate
                //--an alertDialog with go to setting option--//
                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
                alertDialog.setMessage("Your Location Permission is denied." +
                        "Go to setting to turn ON ");
                // The dialog is non-cancelable, so the user has to choose Yes or No.
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton("Yes",new StartSettingsDialogClickListener(this));
                alertDialog.setNegativeButton("No", CancelDialogClickListener.INSTANCE);
                alertDialog.create().show();
                Toast.makeText(this, "Permission denied for location", Toast.LENGTH_SHORT).show();
            }
        }
    }

//--------------------------------------------------------//
//                  StartActivity Checkbox                //
//--------------------------------------------------------//

    public void checkbox_clicked(View view) {

        // Each click stores the checkbox state, and the start button stays enabled only while the
        // box is checked.
        boolean checked = checkBox.isChecked();

        //Checking checkbox is checked or not
        try {

            if (checked)
            {
                editor.putString("check", "ok");
                // apply() writes to disk in the background, but the new value is visible at once
                // through checkPreferences, since both come from the same "DataCheck" preferences.
                editor.apply();

                //--Set the start button enabled-//
                startButton.setEnabled(true);

                //--Set the start button enabled button color -//
                startButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            } else
            {
                editor.putString("check", "no");
                editor.apply();

                //--Disable the start button-//
                startButton.setEnabled(false);

                //--Set the start button disabled color -//
                startButton.setBackgroundColor(getResources().getColor(R.color.gray));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //--------------------------------------------------------//
    //             Screen back button functionality           //
    //--------------------------------------------------------//

    @Override
    public void onBackPressed() {
        //when back button pressed, an alert dialog box appears asking user for confirming his decision to exit the app or not
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Exit ");
        alertDialogBuilder.setMessage("Are you sure you want exit!");
        // Back does not leave the screen directly. The app exits only if "Yes" is chosen in this
        // dialog.
        alertDialogBuilder.setPositiveButton("Yes",new GoHomeDialogClickListener(this));
        alertDialogBuilder.setNegativeButton("No", StartDialogClickListener.INSTANCE);

        //showing alert dialog box
        alertDialogBuilder.create().show();
    }
}
