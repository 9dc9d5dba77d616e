/*
 * Click listener on ThirdActivity that calls saveImage first and only then showInterstitial, so
 * saving runs before any ad is shown.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class SaveDrawingClickListener implements View.OnClickListener {

    ThirdActivity activity;
    SaveDrawingClickListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveImage();
        activity.showInterstitial();
    }
}
