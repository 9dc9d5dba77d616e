/*
 * Builds an HSV colour picker inside an AlertDialog. The starting colour is split into hue,
 * saturation and value in currentColorHsv, and getColor turns that array back into a colour.
 * HueTouchListener and SatBriTouchListener update the array through the setters, then call the
 * positioning methods to move the cursor and the target. LayoutListener places both once after the
 * first layout, because measured sizes are still zero before then. The OK button reports getColor
 * to the listener, while Cancel and dialog cancellation report onCancel.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ColorPickerDialog {

    final AlertDialog dialog;
    final ColorPickerListener listener;
    final View viewHue;
    final ColorPic viewSatBri;
    final ImageView viewCursor;
    final View viewNewColor;
    final View viewOldColor;
    final ImageView viewTarget;
    final ViewGroup viewContainer;
    /**
     * Uses the Color.colorToHSV layout: hue in degrees from 0 to 360 at index 0, then saturation
     * and value from 0 to 1 at indexes 1 and 2.
     */
    final float[] currentColorHsv = new float[3];
    
    
    public ColorPickerDialog(Context context, final int color, final ColorPickerListener listener) {
        this.listener = listener;
        Color.colorToHSV(color, currentColorHsv);

        final View view = LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, null);
        viewHue = view.findViewById(R.id.ambilwarna_viewHue);
        viewSatBri = (ColorPic) view.findViewById(R.id.ambilwarna_viewSatBri);
        viewCursor = (ImageView) view.findViewById(R.id.ambilwarna_cursor);
        viewOldColor = view.findViewById(R.id.ambilwarna_warnaLama);
        viewNewColor = view.findViewById(R.id.ambilwarna_warnaBaru);
        viewTarget = (ImageView) view.findViewById(R.id.ambilwarna_target);
        viewContainer = (ViewGroup) view.findViewById(R.id.ambilwarna_viewContainer);

        // The panel gets the starting hue before any touch. Both swatches start with the passed
        // colour, and only viewNewColor changes later, in the touch listeners.
        viewSatBri.setHue(getHue());
        viewOldColor.setBackgroundColor(color);
        viewNewColor.setBackgroundColor(color);

        viewHue.setOnTouchListener(new HueTouchListener(this));

        viewSatBri.setOnTouchListener(new SatBriTouchListener(this));

        this.dialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, new PositiveButtonListener(this))
                .setNegativeButton(android.R.string.cancel, new NegativeButtonListener(this))
                .setOnCancelListener(new DialogCancelListener(this))
                .create();

        // kill all padding from the dialog window
        dialog.setView(view, 0, 0, 0, 0);
    
        // the cursors can only be positioned once the layout has been measured
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, view));
    }


    final void setHue(float hue) {
        currentColorHsv[0] = hue;
    }


    final void setSaturation(float sat) {
        currentColorHsv[1] = sat;
    }


    final void setValue(float value) {
        currentColorHsv[2] = value;
    }


    /**
     * The colour is rebuilt from all three stored parts on each call, so it reflects every touch
     * made so far.
     */
    final int getColor() {
        return Color.HSVToColor(currentColorHsv);
    }


    final float getHue() {
        return currentColorHsv[0];
    }


    private float getSaturation() {
        return currentColorHsv[1];
    }


    private float getValue() {
        return currentColorHsv[2];
    }

    protected void positionHueCursor() {
        // Maps hue to a height with 0 at the bottom and 360 at the top. On a 360-pixel bar, hue 90
        // gives y = 360 - 90 = 270. Hue 0 would give the full height, so it is moved to y = 0, the
        // same spot as 360.
        float y = viewHue.getMeasuredHeight() - (getHue() * viewHue.getMeasuredHeight() / 360.f);
        if (y == viewHue.getMeasuredHeight())
            y = 0.f;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewCursor.getLayoutParams();
        // Centres the cursor on the hue bar's left edge. Subtracting the container padding turns
        // the bar's position into a margin inside the padded container.
        layoutParams.leftMargin = (int) (viewHue.getLeft() - Math.floor(viewCursor.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
        layoutParams.topMargin = (int) (y + viewHue.getTop() - Math.floor(viewCursor.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());
        viewCursor.setLayoutParams(layoutParams);
    }


    protected void positionSatBriTarget() {
        float sat = getSaturation();
        // Saturation runs left to right and value bottom to top. On a 200 by 100 panel, saturation
        // 0.5 and value 0.25 give x = 100 and y = 100 * 0.75 = 75.
        float x = viewSatBri.getMeasuredWidth() * sat;

        float bri = 1 - getValue();
        float y = viewSatBri.getMeasuredHeight() * bri;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewTarget.getLayoutParams();

        // Half the target's measured size is subtracted so that its centre, not its corner, sits
        // on the chosen point.
        layoutParams.leftMargin = (int) (viewSatBri.getLeft() + x - Math.floor(viewTarget.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
        layoutParams.topMargin = (int) (viewSatBri.getTop() + y - Math.floor(viewTarget.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());
        viewTarget.setLayoutParams(layoutParams);
    }


    public void show() {
        dialog.show();
    }
}
