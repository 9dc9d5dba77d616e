/*
 * Posted to the main thread once the JPEG is written, and ends the crop activity with RESULT_OK.
 */
package com.ixritro.cropimage;

import android.app.Activity;
import android.content.Intent;

class SaveFinishedTask implements Runnable {

    CropImage activity;
    SaveFinishedTask(CropImage activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The returned path is the input path, because the crop was written over it.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("image-path", activity.path));
        activity.finish();
    }
}
