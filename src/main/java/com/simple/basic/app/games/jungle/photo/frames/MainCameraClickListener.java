/*
 * Starts the camera app from the main screen; a failure to start it, such as no camera app, is
 * reported instead of crashing.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class MainCameraClickListener implements View.OnClickListener {

    MainActivity activity;
    MainCameraClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The camera writes the photo into tempPhotoFile; request code 2: camera result.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera save the full picture to the file rather than return a
            // small thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(MainActivity.tempPhotoFile));
            activity.startActivityForResult(intent, 2);
        } catch (Exception e) {
            AppState.errorMessage = "Class: MainCameraClickListener <br> Method: onClick <br> Error:" + e.getMessage();
            AppState.reportError(activity);
        }
    }
}
