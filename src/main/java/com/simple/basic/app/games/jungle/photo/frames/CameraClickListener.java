/*
 * Handles the photo dialog's camera choice: closes the dialog and starts the camera app for a
 * full-size shot.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class CameraClickListener implements View.OnClickListener {

    SecondActivity activity;
    CameraClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The camera writes the photo into tempPhotoFile; request 2 then crops it.
        activity.photoDialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full picture to the file rather than returning a
        // small thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(MainActivity.tempPhotoFile));
        activity.startActivityForResult(intent, 2);
    }
}
