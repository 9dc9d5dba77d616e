/*
 * Opens the photo screen's text dialog when its add-text button is tapped.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class AddTextClickListener implements View.OnClickListener {

    SecondActivity activity;
    AddTextClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTextDialog();
    }
}
