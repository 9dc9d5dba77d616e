/*
 * Passes a cancelled colour-picker dialog to the listener's onCancel. Nothing happens when no
 * listener was given.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    ColorPickerDialog picker;
    DialogCancelListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (picker.listener != null)
            picker.listener.onCancel(picker);
    }

}
