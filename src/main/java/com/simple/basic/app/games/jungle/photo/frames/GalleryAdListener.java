/*
 * When the interstitial ad is closed, loads the next one and then opens the gallery screen, so the
 * gallery appears only after the ad.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class GalleryAdListener extends AdListener {

    ThirdActivity activity;
    GalleryAdListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }
}
