package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class OpenApp1Listener implements View.OnClickListener {

    MainActivity activity;
    OpenApp1Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens GalleryActivity, after the interstitial when one is loaded.
        activity.showInterstitial();
    }
}
