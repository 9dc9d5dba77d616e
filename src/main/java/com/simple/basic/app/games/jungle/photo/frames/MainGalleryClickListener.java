/*
 * Opens the system image picker from the main screen; a failure to launch it is reported instead
 * of crashing.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.view.View;

class MainGalleryClickListener implements View.OnClickListener {

    MainActivity activity;
    MainGalleryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // request code 1: image picked from the gallery
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 1);
        } catch (Exception e) {
            AppState.errorMessage = "Class: MainGalleryClickListener <br> Method: onClick <br> Error:" + e.getMessage();
            AppState.reportError(activity);
        }
    }
}
