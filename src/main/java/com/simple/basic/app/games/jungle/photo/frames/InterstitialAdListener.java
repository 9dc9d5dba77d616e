/*
 * When the interstitial closes, loads the next one and then opens GalleryActivity. Load success
 * and failure are ignored here.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

    MainActivity activity;
    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdClosed() {

        activity.loadInterstitial();
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }
}
