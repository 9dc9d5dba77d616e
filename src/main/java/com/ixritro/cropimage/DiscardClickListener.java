/*
 * Ends the crop activity with RESULT_CANCELED and no data when the discard button is tapped, so
 * the picture file stays untouched.
 */
package com.ixritro.cropimage;

import android.app.Activity;
import android.view.View;

class DiscardClickListener implements View.OnClickListener {

    CropImage activity;
    DiscardClickListener(CropImage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
