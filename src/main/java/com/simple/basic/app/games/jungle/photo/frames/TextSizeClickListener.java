/*
 * Shows the fontSizes strings as a pick list; a choice stores its index in sizeIndex and sets
 * textInput's size from that entry.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class TextSizeClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    SecondActivity activity;
    TextSizeClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setItems(activity.fontSizes, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.sizeIndex = which;
        // Each entry must parse as a float and is read as sp: "24" gives 24sp, while a non-numeric
        // entry throws NumberFormatException.
        activity.textInput.setTextSize(Float.parseFloat(activity.fontSizes[which]));
    }
}
