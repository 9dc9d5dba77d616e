/*
 * Opens the photo dialog, whose camera and gallery choices CameraClickListener and
 * GalleryClickListener handle.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class ChangePhotoClickListener implements View.OnClickListener {

    SecondActivity activity;
    ChangePhotoClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPhotoDialog();
    }
}
