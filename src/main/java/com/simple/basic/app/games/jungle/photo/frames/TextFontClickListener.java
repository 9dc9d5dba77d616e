/*
 * One object serves as both the button listener and the list callback: a tap shows an AlertDialog
 * listing SecondActivity.fontNames with this as the item handler, and picking an item stores its
 * index in fontIndex and applies the matching typeface to textInput.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;

class TextFontClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    SecondActivity activity;
    TextFontClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setItems(activity.fontNames, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // fontNames and fonts share their indexes.
        activity.fontIndex = which;
        activity.textInput.setTypeface((Typeface) activity.fonts.get(which));
    }
}
