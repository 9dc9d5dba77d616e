/*
 * Wipes every finished stroke from the drawing overlay by emptying its layer bitmap.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class EraseClickListener implements View.OnClickListener {

    ThirdActivity activity;
    EraseClickListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawView.clear();
    }
}
