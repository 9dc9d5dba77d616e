/*
 * Dismisses the exit dialog before finishing MainActivity, so the dialog is not left showing over
 * a closing activity.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    MainActivity activity;
    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
