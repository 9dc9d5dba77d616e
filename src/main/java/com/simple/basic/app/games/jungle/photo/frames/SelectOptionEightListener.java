/*
 * Emboss dialog choice: sets the static ThirdActivity.drawMode to 8, which outlives the dialog,
 * then dismisses embossDialog on the held activity.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class SelectOptionEightListener implements View.OnClickListener {

    ThirdActivity activity;
    SelectOptionEightListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThirdActivity.drawMode = 8;
        activity.embossDialog.dismiss();
    }
}
