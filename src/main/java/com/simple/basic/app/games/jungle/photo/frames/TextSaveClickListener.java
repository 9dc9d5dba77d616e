/*
 * Copies the text and its look from the dialog's textInput onto the on-screen textPreview, then
 * closes textDialog.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.util.TypedValue;
import android.view.View;

class TextSaveClickListener implements View.OnClickListener {

    SecondActivity activity;
    TextSaveClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The preview takes the text as it looks in the dialog.
        activity.textPreview.setText(activity.textInput.getText());
        activity.textPreview.setTypeface(activity.textInput.getTypeface());
        // getTextSize returns pixels, so the size is applied with COMPLEX_UNIT_PX; the
        // one-argument setTextSize takes sp and would scale the value a second time.
        activity.textPreview.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.textInput.getTextSize());
        activity.textPreview.setTextColor(activity.textInput.getCurrentTextColor());
        activity.textDialog.dismiss();
    }
}
