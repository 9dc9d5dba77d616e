package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class ResetViewListener implements View.OnClickListener {

    ThirdActivity activity;
    ResetViewListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawView.clear();
    }
}
