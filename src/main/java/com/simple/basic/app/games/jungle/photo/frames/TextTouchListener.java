/*
 * Touch listener that drags SecondActivity's textPreview by rewriting its RelativeLayout margins,
 * using the offset between finger and margins captured on press.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class TextTouchListener implements View.OnTouchListener {

    SecondActivity activity;
    /**
     * Finger-to-margin offset taken at ACTION_DOWN, kept so the text does not jump to put its
     * corner under the finger.
     */
    private float startX;
    private float startY;
    TextTouchListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw coordinates, because the view itself moves under the finger.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.textPreview.getLayoutParams();
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            startX = event.getRawX() - params.leftMargin;
            startY = event.getRawY() - params.topMargin;
            break;
        case MotionEvent.ACTION_MOVE:
            // New margin is finger minus stored offset: pressing at raw x 300 with leftMargin 100
            // stores 200, so a move to 350 gives leftMargin 150.
            params.leftMargin = (int) (event.getRawX() - startX);
            params.topMargin = (int) (event.getRawY() - startY);
            activity.textPreview.setLayoutParams(params);
            break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this listener.
        return true;
    }
}
