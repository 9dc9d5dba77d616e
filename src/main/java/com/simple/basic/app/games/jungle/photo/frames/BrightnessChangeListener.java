/*
 * Redraws the photo with a brightness offset as the seek bar moves.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.widget.SeekBar;

class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {

    SecondActivity activity;
    BrightnessChangeListener(SecondActivity activity) {
        this.activity = activity;
    }

    /**
     * Each change starts again from the stored AppState.photoBitmap, so offsets never stack; with
     * brightness 100 and progress 130 the photo gets +30.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar starts at AppState.brightness, which leaves the photo unchanged.
        activity.photoView.setImageBitmap(
                activity.adjustBrightness(AppState.photoBitmap, progress - AppState.brightness));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
