/*
 * Glow dialog choice for mode 0: sets the static ThirdActivity.drawMode to 0 and closes glowDialog
 * on the held activity.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class SelectOptionZeroListener implements View.OnClickListener {

    ThirdActivity activity;
    SelectOptionZeroListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThirdActivity.drawMode = 0;
        activity.glowDialog.dismiss();
    }
}
