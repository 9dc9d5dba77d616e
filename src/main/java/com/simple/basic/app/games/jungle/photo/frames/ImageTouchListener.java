/*
 * Drags and pinch-zooms the photo with one matrix built from touch events and applied to both the
 * photo and its border; the touch mode lives in the shared AppState.mode.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {

    SecondActivity activity;
    /**
     * savedMatrix is the transform at the start of the gesture; every move rebuilds matrix from
     * it.
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    private PointF start = new PointF();
    private PointF mid = new PointF();
    private float oldDist = 1f;
    ImageTouchListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // One finger drags (mode 1), two fingers zoom about their midpoint (mode 2).
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            savedMatrix.set(matrix);
            start.set(event.getX(), event.getY());
            AppState.mode = 1;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            oldDist = spacing(event);
            // Spacings under 10 pixels are skipped, as dividing by so small a value would make the
            // zoom jump.
            if (oldDist > 10f) {
                savedMatrix.set(matrix);
                mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                AppState.mode = 2;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            // Lifting any finger ends the gesture, so the remaining finger does not drag until it
            // is put down again.
            AppState.mode = 0;
            break;
        case MotionEvent.ACTION_MOVE:
            if (AppState.mode == 1) {
                matrix.set(savedMatrix);
                // The offset runs from the down point, not the last event, so the saved matrix is
                // restored first.
                matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
            } else if (AppState.mode == 2) {
                float newDist = spacing(event);
                if (newDist > 10f) {
                    matrix.set(savedMatrix);
                    // The scale is the ratio of current to starting spacing: fingers 100 pixels
                    // apart spread to 150 give a scale of 1.5 about their midpoint.
                    float scale = newDist / oldDist;
                    matrix.postScale(scale, scale, mid.x, mid.y);
                }
            }
            break;
        }
        // The border is scaled to the photo's size, so it follows the same matrix.
        activity.photoView.setImageMatrix(matrix);
        SecondActivity.photoBorderView.setImageMatrix(matrix);
        return true;
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
