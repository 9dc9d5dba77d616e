/*
 * Opens the drawing screen's glow drawing dialog when its button is tapped.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class GlowClickListener implements View.OnClickListener {

    ThirdActivity activity;
    GlowClickListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showGlowDrawDialog();
    }
}
