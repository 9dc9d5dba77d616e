/*
 * Dismisses the activity's exit dialog when clicked and leaves the activity running, unlike
 * ExitClickListener.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    MainActivity activity;
    CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
