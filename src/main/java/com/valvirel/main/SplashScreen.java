/*
 * Shows a splash screen for 2500 ms, updates launch counters in the shared preferences file, and
 * then opens the screen that matches the stored language choice. onCreate resets numbershowads.
 * While the user has postponed but not rated, it counts launches and turns the rating prompt back
 * on at the fifth. A Timer fires once on its own thread and posts startMainActivity to the UI
 * thread; onDestroy cancels it.
 */
package com.valvirel.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.valvirel.khfortuneallinone.LanguageActivity;
import com.valvirel.khfortuneallinone.R;
import com.valvirel.objects.SharedPreferenceSave;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends AppCompatActivity {
    // Duration of wait
    private final static int WAIT_TIME = 2500;
    ProgressBar progressBar;
    private SharedPreferences prefs;
    private boolean booleanRateApp, booleanLater;
    /**
     * checklangaugeNumber holds the KH-EN value: 1 opens the Khmer screen, 2 the English one, and
     * anything else, including the default 0, opens language selection.
     */
    private int numberOPenApp, numertoShowAd, checklangaugeNumber;
    SharedPreferences.Editor editor;
    private SharedPreferenceSave sharedPreferenceSave;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        progressBar = (ProgressBar) findViewById(R.id.sp_progressbar);
        sharedPreferenceSave = new SharedPreferenceSave();
        prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        booleanRateApp = prefs.getBoolean("brateapp",true);
        booleanLater = prefs.getBoolean("blater",true);
        numberOPenApp = prefs.getInt("openapp",0);
        numertoShowAd = prefs.getInt("numbershowads",0);
        checklangaugeNumber = prefs.getInt("KH-EN", 0);
        // This local editor hides the editor field, which is never assigned.
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit();
        editor.putInt("numbershowads", 0);
        editor.commit();
        // Counts launches only while brateapp is true and blater is false. Example: after Later,
        // openapp goes 1, 2, 3, 4, 5. At 5 it is reset to 0 and blater is set to true. Because the
        // main screen reads preferences after this, that same launch already shows the rating
        // dialog.
        if(booleanRateApp && !booleanLater){
            ++numberOPenApp;
            editor.putInt("openapp", numberOPenApp);
            editor.commit();
            if(numberOPenApp == 5){
                editor.putInt("openapp", 0);
                editor.putBoolean("blater", true);
                editor.commit();
            }
        }

        // Start timer and launch main activity
        waitTimer = new Timer();
        waitTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, but starting an activity and changing
                // progressBar must happen on the UI thread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        startMainActivity();

                    }
                });
            }

        }, WAIT_TIME);
    }

    private Timer waitTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back during the wait destroys the splash: the timer must not open a screen after it.
        waitTimer.cancel();
    }

    private void startMainActivity() {
        if (checklangaugeNumber == 1) {
            startActivity(new Intent(SplashScreen.this, MainKhmerActivity.class));
        } else if (checklangaugeNumber == 2) {
            startActivity(new Intent(SplashScreen.this, MainEnglishActivity.class));
        } else {
            startActivity(new Intent(SplashScreen.this, LanguageActivity.class));
        }
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
        progressBar.setVisibility(View.GONE);
        finish();
    }
}
