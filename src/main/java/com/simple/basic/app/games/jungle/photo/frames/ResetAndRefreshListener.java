package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class ResetAndRefreshListener implements View.OnClickListener {

    ThirdActivity activity;
    ResetAndRefreshListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showGlowDrawDialog();
    }
}
