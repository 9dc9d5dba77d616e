/*
 * Closing an interstitial on SecondActivity triggers the next step: loadInterstitial runs first,
 * then ThirdActivity is started on top of SecondActivity, which stays open.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class NextScreenAdListener extends AdListener {

    SecondActivity activity;
    NextScreenAdListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loads the next interstitial, then opens the drawing screen.
        activity.loadInterstitial();
        activity.startActivity(new Intent(activity, ThirdActivity.class));
    }
}
