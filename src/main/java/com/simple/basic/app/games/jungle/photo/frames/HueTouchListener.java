/*
 * Turns a vertical touch on the hue bar into a hue and stores it in the picker. It then updates
 * the panel, the cursor and the new-colour swatch.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.MotionEvent;
import android.view.View;

class HueTouchListener implements View.OnTouchListener {

    ColorPickerDialog picker;
    HueTouchListener(ColorPickerDialog picker) {
        this.picker = picker;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE ||
            event.getAction() == MotionEvent.ACTION_DOWN ||
            event.getAction() == MotionEvent.ACTION_UP) {

            // y is clamped to the bar. The bottom edge becomes a value just under the height, so
            // it maps to a hue just above 0 instead of 0, which is shown at the top.
            float y = event.getY();
            if (y < 0.f)
                y = 0.f;

            if (y > picker.viewHue.getMeasuredHeight())
                y = picker.viewHue.getMeasuredHeight() - 0.001f; // to avoid looping from end to start.

            // On a 360-pixel bar, y = 90 gives hue 360 - 90 = 270. y = 0 gives 360, which is
            // stored as 0 because both are the same hue.
            float hue = 360.f - 360.f / picker.viewHue.getMeasuredHeight() * y;
            if (hue == 360.f)
                hue = 0.f;

            picker.setHue(hue);

            picker.viewSatBri.setHue(picker.getHue());

            picker.positionHueCursor();
            picker.viewNewColor.setBackgroundColor(picker.getColor());
            return true;
        }
        return false;
    }

}
