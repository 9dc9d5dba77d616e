/*
 * Places the hue cursor and the saturation/brightness target once the picker's layout has measured
 * sizes. It then unregisters itself, so this runs once rather than on every layout pass.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;
import android.view.ViewTreeObserver;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    ColorPickerDialog picker;
    View view;
    LayoutListener(ColorPickerDialog picker, View view) {
        this.picker = picker;
        this.view = view;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        picker.positionHueCursor();
        picker.positionSatBriTarget();
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

}
