package com.simple.basic.app.games.jungle.photo.frames;

/**
 * Receives the picker's result. Both the Cancel button and a dialog cancel arrive as onCancel.
 */
public interface ColorPickerListener {
    /**
     * Called when the user clicks on the ok button.
     * @param dialog        The ColorPicker dialog.
     * @param color         The color at the moment.
     */
    public void onColorChosen(ColorPickerDialog dialog, int color);


    /**
     * Called when the user clicks on 'cancel' button or the dialog is cancelled.
     * @param dialog        The ColorPicker dialog.
     */
    public void onCancel(ColorPickerDialog dialog);

}
