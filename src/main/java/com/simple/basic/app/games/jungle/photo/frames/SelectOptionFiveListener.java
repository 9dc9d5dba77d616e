/*
 * Rainbow dialog choice: writes 5 into the static ThirdActivity.drawMode, which every instance
 * shares, and closes rainbowDialog on the given activity.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class SelectOptionFiveListener implements View.OnClickListener {

    ThirdActivity activity;
    SelectOptionFiveListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThirdActivity.drawMode = 5;
        activity.rainbowDialog.dismiss();
    }
}
