/*
 * Opens the frame chooser, whose grid FrameAdapter fills; FrameAdapter also applies the tapped
 * frame.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class ChangeFrameClickListener implements View.OnClickListener {

    SecondActivity activity;
    ChangeFrameClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showFramesDialog();
    }
}
