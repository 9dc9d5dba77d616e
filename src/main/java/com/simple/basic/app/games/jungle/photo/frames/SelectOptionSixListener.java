/*
 * Sets ThirdActivity's static drawMode to 6 when this rainbow option is tapped, then dismisses the
 * held activity's rainbowDialog.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class SelectOptionSixListener implements View.OnClickListener {

    ThirdActivity activity;
    SelectOptionSixListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThirdActivity.drawMode = 6;
        activity.rainbowDialog.dismiss();
    }
}
