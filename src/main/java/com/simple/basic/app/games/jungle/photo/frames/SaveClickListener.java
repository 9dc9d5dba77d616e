/*
 * Click listener that snapshots SecondActivity's totalFrame view into a new bitmap of the same
 * size, hands it on through the static AppState.drawBitmap, then calls showInterstitial.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

class SaveClickListener implements View.OnClickListener {

    SecondActivity activity;
    SaveClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Copies the framed photo as drawn on screen: photo, border, frame and text.
        Bitmap bitmap = Bitmap.createBitmap(activity.totalFrame.getWidth(),
                activity.totalFrame.getHeight(), Bitmap.Config.ARGB_8888);
        activity.totalFrame.draw(new Canvas(bitmap));
        // Stored before showInterstitial, so the snapshot is already in place by the time anything
        // reacts to the ad.
        AppState.drawBitmap = bitmap;
        activity.showInterstitial();
    }
}
