/*
 * Splash screen that stores the app name with its version, and the device brand, device and model,
 * in AppState. It schedules OpenMainRunnable after 999 ms. Only when AppState.isOnline is true
 * does it start loading the app list and send a view report with the name and version.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_welcome); 

            String versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            
            AppState.appVersion = getResources().getString(R.string.app_name) + " (" + versionName + ")";
            AppState.deviceInfo = Build.BRAND + ", " + Build.DEVICE + ", " + Build.MODEL;
            // The delayed runnable is posted before the online steps, so it stays scheduled even
            // if those steps throw into the catch.
            new Handler().postDelayed (new OpenMainRunnable(this), 999);
            if(AppState.isOnline(this)) {
                AppsXmlParser appsXmlParser = new AppsXmlParser();
                appsXmlParser.loadApps(this);

                ViewReportTask reportTask = new ViewReportTask();
                reportTask.execute(getResources().getString(R.string.app_name) + " (" + versionName + ")");
            } 
        } catch(Exception ex) {
            AppState.errorMessage = "Class: WelcomeActivity <br> Method: onCreate <br> Error:" +ex.getMessage();
            AppState.reportError(this);
        }
    }

}
