/*
 * Glow dialog choice that sets the static drawMode on ThirdActivity to 1, then dismisses that
 * activity's glowDialog.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class SelectOptionOneListener implements View.OnClickListener {

    ThirdActivity activity;
    SelectOptionOneListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThirdActivity.drawMode = 1;
        activity.glowDialog.dismiss();
    }
}
