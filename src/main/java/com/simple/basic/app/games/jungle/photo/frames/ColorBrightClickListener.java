/*
 * Shows or hides the photo screen's colour and brightness panel on each tap.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class ColorBrightClickListener implements View.OnClickListener {

    SecondActivity activity;
    ColorBrightClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.colorLayout.getVisibility() == View.VISIBLE) {
            // Uses GONE rather than INVISIBLE, so the hidden panel gives up its space in the
            // layout.
            activity.colorLayout.setVisibility(View.GONE);
        } else {
            activity.colorLayout.setVisibility(View.VISIBLE);
        }
    }
}
