package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class ClearAndRefreshListener implements View.OnClickListener {

    ThirdActivity activity;
    ClearAndRefreshListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showRainbowDrawDialog();
    }
}
