/*
 * Each touch sequence grows a path that is drawn live over the layer and, when the finger lifts,
 * drawn into the layer for good. initialize must run before the first touch, because the paint is
 * created only there. The layer is replaced at each size change, which drops earlier strokes.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The drawing overlay of ThirdActivity: finger strokes, styled by ThirdActivity.drawMode when
 * each stroke starts, are kept on a transparent layer as large as the view until cleared.
 */
public class MyView extends View {

    /**
     * Glow colours for draw modes 0 to 3, indexed by the mode itself.
     */
    private static final int[] GLOW_COLORS = {Color.CYAN, Color.MAGENTA, Color.YELLOW, Color.GREEN};
    /**
     * Gradient stops; the first colour is repeated at the end so the sweep gradient closes without
     * a seam.
     */
    private static final int[] RAINBOW = {Color.RED, 0xFFFF7F00, Color.YELLOW, Color.GREEN,
            Color.BLUE, 0xFF4B0082, 0xFF8B00FF, Color.RED};

    private Paint paint;
    private Bitmap layer;
    private Canvas layerCanvas;
    private Path path;

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(16);
    }

    /** Erases every stroke. */
    void clear() {
        // The layer is null before the first size change, when there is nothing to erase.
        if (layer != null) {
            layer.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
    }

    /**
     * Sets the paint for the stroke about to start from ThirdActivity.drawMode, clearing shader
     * and mask filter first so no effect carries over. Modes 0 to 3 glow with a blur, mode 5 draws
     * a mirrored diagonal gradient, modes 4 and 6 a sweep gradient about the centre, mode 7 one
     * emboss, and any higher mode an emboss lit from the opposite direction.
     */
    private void styleStroke() {
        int mode = ThirdActivity.drawMode;
        paint.setShader(null);
        paint.setMaskFilter(null);
        if (mode <= 3) {
            paint.setColor(GLOW_COLORS[mode]);
            paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID));
        } else if (mode <= 6) {
            paint.setColor(Color.WHITE);
            paint.setShader(mode == 5
                    ? new LinearGradient(0, 0, getWidth(), getHeight(), RAINBOW, null, Shader.TileMode.MIRROR)
                    : new SweepGradient(getWidth() / 2f, getHeight() / 2f, RAINBOW, null));
        } else if (mode == 7) {
            paint.setColor(0xFFD4AF37);
            paint.setMaskFilter(new EmbossMaskFilter(new float[] {1, 1, 1}, 0.4f, 6, 3.5f));
        } else {
            paint.setColor(0xFFC0C0C0);
            paint.setMaskFilter(new EmbossMaskFilter(new float[] {-1, -1, 1}, 0.2f, 12, 6));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The stroke is styled only at touch-down, so a mode change during a stroke
                // applies from the next stroke.
                styleStroke();
                path = new Path();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // The finished stroke is drawn into the layer, then dropped so that onDraw stops
                // drawing it on top.
                layerCanvas.drawPath(path, paint);
                path = null;
                break;
            default:
                // Other actions are not consumed and leave the stroke in progress as it is.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(layer, 0, 0, null);
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }
}
