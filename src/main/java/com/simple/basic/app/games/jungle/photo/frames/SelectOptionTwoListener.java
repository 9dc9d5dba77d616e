/*
 * Picks mode 2 from the glow dialog by setting the static ThirdActivity.drawMode, then closing the
 * activity's glowDialog.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class SelectOptionTwoListener implements View.OnClickListener {

    ThirdActivity activity;
    SelectOptionTwoListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThirdActivity.drawMode = 2;
        activity.glowDialog.dismiss();
    }
}
