/*
 * Opens the drawing screen's emboss drawing dialog when its button is tapped.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class EmbossClickListener implements View.OnClickListener {

    ThirdActivity activity;
    EmbossClickListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEmbossDrawDialog();
    }
}
