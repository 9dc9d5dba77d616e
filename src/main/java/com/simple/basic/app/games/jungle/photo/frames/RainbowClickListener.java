/*
 * Click listener that only forwards the tap to showRainbowDrawDialog on the ThirdActivity given to
 * its constructor.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class RainbowClickListener implements View.OnClickListener {

    ThirdActivity activity;
    RainbowClickListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showRainbowDrawDialog();
    }
}
