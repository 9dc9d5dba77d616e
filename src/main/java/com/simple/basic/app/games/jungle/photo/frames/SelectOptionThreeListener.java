/*
 * Glow dialog choice for mode 3: assigns the static ThirdActivity.drawMode and dismisses
 * glowDialog in the same click.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class SelectOptionThreeListener implements View.OnClickListener {

    ThirdActivity activity;
    SelectOptionThreeListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThirdActivity.drawMode = 3;
        activity.glowDialog.dismiss();
    }
}
