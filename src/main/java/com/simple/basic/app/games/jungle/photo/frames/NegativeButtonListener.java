/*
 * Reports the Cancel button to the picker's listener as onCancel, the same call that dialog
 * cancellation makes. Without a listener, nothing happens.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.DialogInterface;

class NegativeButtonListener implements DialogInterface.OnClickListener {

    ColorPickerDialog picker;
    NegativeButtonListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (picker.listener != null)
            picker.listener.onCancel(picker);
    }

}
