/*
 * Emboss dialog choice: the static ThirdActivity.drawMode becomes 7 before embossDialog is
 * dismissed, so the mode is already set when the dialog closes.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class SelectOptionSevenListener implements View.OnClickListener {

    ThirdActivity activity;
    SelectOptionSevenListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThirdActivity.drawMode = 7;
        activity.embossDialog.dismiss();
    }
}
