/*
 * Click listener on MainActivity that opens a system chooser to share a plain-text store link
 * built from the app's own package name.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.view.View;

class ShareAppListener implements View.OnClickListener {

    MainActivity activity;
    ShareAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Shares the page that RateClickListener opens.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            // The message goes into the static AppState.errorMessage first and reportError is
            // called after it, with the activity, for any exception thrown while building or
            // starting the chooser.
            AppState.errorMessage = "Class: ShareAppListener <br> Method: onClick <br> Error:" + e.getMessage();
            AppState.reportError(activity);
        }
    }
}
