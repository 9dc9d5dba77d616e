package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

class ClearAndRestartListener implements View.OnClickListener {

    ThirdActivity activity;
    ClearAndRestartListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEmbossDrawDialog();
    }
}
