/*
 * Gates entry to MainActivity on the coarse location permission. If the permission is already
 * granted it moves on at once; otherwise it asks and waits for the answer. On both paths it
 * finishes itself after starting MainActivity, so back does not return to the splash screen.
 */
package net.rennevan.ukamateurradioclubsfinder.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.Arrays;

import net.rennevan.ukamateurradioclubsfinder.MainActivity;
import net.rennevan.ukamateurradioclubsfinder.R;

public class SplashScreen extends AppCompatActivity {

    private static final String TAG = "SplashScreen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Intent loginactivity = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(loginactivity);
                finish();
            } else {
                // Request code 44 must match the check in onRequestPermissionsResult, which runs
                // asynchronously after the system dialog closes.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 44);
            }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult: " + requestCode);
        Log.i(TAG, "onRequestPermissionsResult: " + Arrays.toString(permissions));
        Log.i(TAG, "onRequestPermissionsResult: " + Arrays.toString(grantResults));
        // Proceeds on code 44 whether the user granted or denied, since grantResults are only
        // logged; a user who denies still reaches MainActivity.
        if (requestCode == 44) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
