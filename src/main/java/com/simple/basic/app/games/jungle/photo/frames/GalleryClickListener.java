/*
 * Handles the photo dialog's gallery choice: closes the dialog and asks the system for an image to
 * pick.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {

    SecondActivity activity;
    GalleryClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Request 1: the picked image is copied into tempPhotoFile and then cropped.
        activity.photoDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }
}
