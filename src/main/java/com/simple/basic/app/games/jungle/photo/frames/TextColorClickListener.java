/*
 * Click listener that only calls showColorDialog on the SecondActivity it was built with.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class TextColorClickListener implements View.OnClickListener {

    SecondActivity activity;
    TextColorClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showColorDialog();
    }
}
