/*
 * Receives the colour picker's choice for added text.
 */
package com.simple.basic.app.games.jungle.photo.frames;

class ColorPickedListener implements ColorPickerListener {

    SecondActivity activity;
    ColorPickedListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChosen(ColorPickerDialog dialog, int color) {
        // The colour is stored statically for later text and shown on the input at once; cancel
        // changes nothing.
        SecondActivity.textColor = color;
        activity.textInput.setTextColor(color);
    }

    @Override
    public void onCancel(ColorPickerDialog dialog) {
    }
}
