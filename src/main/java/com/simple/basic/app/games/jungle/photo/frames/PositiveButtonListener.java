/*
 * Reports the OK button to the picker's listener, passing the colour built from the current hue,
 * saturation and value. Without a listener, nothing happens.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.DialogInterface;

class PositiveButtonListener implements DialogInterface.OnClickListener {

    ColorPickerDialog picker;
    PositiveButtonListener(ColorPickerDialog picker) {
        this.picker = picker;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (picker.listener != null)
            picker.listener.onColorChosen(picker, picker.getColor());
    }

}
