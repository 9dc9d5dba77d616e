package com.ixritro.cropimage;

import android.graphics.Bitmap;

import com.simple.basic.app.games.jungle.photo.frames.AppState;

import java.io.FileOutputStream;

/**
 * Runs on a worker thread: writes the cropped picture as a JPEG over the activity's path, then
 * hands the result back to the main thread.
 */
class SaveImageTask implements Runnable {

    CropImage activity;
    private final Bitmap bitmap;
    SaveImageTask(CropImage activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        FileOutputStream out = null;
        try {
            // Opening the stream truncates the original file. Quality 90 is on the 0 to 100 JPEG
            // scale.
            out = new FileOutputStream(activity.path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception ex) {
            AppState.errorMessage = "Class: SaveImageTask <br> Method: run <br> Error:" + ex.getMessage();
            AppState.reportError(activity);
            // On failure no result is posted, so the crop screen stays open.
            return;
        } finally {
            // This runs on both the success and failure paths before anything is posted.
            ImageUtils.closeQuietly(out);
        }
        // Posted only after the stream is closed, so the caller reads the whole file.
        activity.handler.post(new SaveFinishedTask(activity));
    }
}
