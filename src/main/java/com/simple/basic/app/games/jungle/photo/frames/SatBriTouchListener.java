/*
 * Turns a touch on the saturation/brightness panel into saturation, running left to right, and
 * value, running bottom to top. It stores both in the picker, then moves the target and recolours
 * the new-colour swatch.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.MotionEvent;
import android.view.View;

class SatBriTouchListener implements View.OnTouchListener {


    ColorPickerDialog picker;
    SatBriTouchListener(ColorPickerDialog picker) {
        this.picker = picker;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE ||
            event.getAction() == MotionEvent.ACTION_DOWN ||
            event.getAction() == MotionEvent.ACTION_UP) {

            float x = event.getX();
            float y = event.getY();

            // Clamping to the panel keeps both results between 0 and 1 even when a drag leaves the
            // panel.
            if (x < 0.f)
                x = 0.f;
            if (x > picker.viewSatBri.getMeasuredWidth())
                x = picker.viewSatBri.getMeasuredWidth();
            if (y < 0.f)
                y = 0.f;
            if (y > picker.viewSatBri.getMeasuredHeight())
                y = picker.viewSatBri.getMeasuredHeight();

            // On a 200 by 100 panel, x = 50 and y = 25 give saturation 0.25 and value 1 - 0.25 =
            // 0.75.
            picker.setSaturation(1.f / picker.viewSatBri.getMeasuredWidth() * x);
            picker.setValue(1.f - (1.f / picker.viewSatBri.getMeasuredHeight() * y));

            picker.positionSatBriTarget();
            picker.viewNewColor.setBackgroundColor(picker.getColor());
            return true;
        }
        return false;
    }

}
