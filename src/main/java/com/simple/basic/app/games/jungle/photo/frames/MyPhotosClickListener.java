package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class MyPhotosClickListener implements View.OnClickListener {

    MainActivity activity;
    MyPhotosClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens GalleryActivity, after the interstitial when one is loaded.
        activity.showInterstitial();
    }
}
