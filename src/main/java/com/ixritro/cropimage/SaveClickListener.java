/*
 * Passes a tap on the save button to the crop activity's save, which crops the picture and writes
 * it.
 */
package com.ixritro.cropimage;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    CropImage activity;
    SaveClickListener(CropImage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.save();
    }
}
