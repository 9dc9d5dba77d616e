package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class InterstitialAdListener extends a_2 {

    MainActivity activity;
    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void c() {

        // Reloads the interstitial and then opens GalleryActivity. The other two callbacks do
        // nothing.
        activity.loadInterstitial();
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }
}
