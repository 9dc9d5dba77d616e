package com.ixritro.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the picture fitted into the view with a crop rectangle of a fixed aspect ratio, which a
 * drag inside it moves and a drag at a corner resizes, always inside the picture.
 */
public class CropImageView extends View {

    /** How near, in pixels, a touch must come to a corner to grab it. */
    private static final float CORNER = 24;
    /**
     * Smallest crop width, in view pixels, that a corner drag leaves. Where the room to the
     * picture's edges is smaller, the room wins.
     */
    private static final float MIN_SIZE = 32;

    private final Paint paint = new Paint();
    private Bitmap bitmap;
    /**
     * Width over height of the crop rectangle, e.g. 4:3 gives 1.333.
     */
    private float ratio;
    /** The picture's and the crop rectangle's bounds, in view coordinates. */
    final RectF image = new RectF();
    final RectF crop = new RectF();
    /** Touch mode: 0 none, 1 move, 2 resize. */
    private int mode;
    private float lastX;
    private float lastY;
    /** While resizing: the corner that stays, and the direction from it to the dragged one. */
    private float anchorX;
    private float anchorY;
    private float dirX;
    private float dirY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
    }

    /**
     * This must be called before the first layout, because onSizeChanged and onDraw read the
     * bitmap and the ratio.
     */
    public void setImage(Bitmap bitmap, int aspectX, int aspectY) {
        this.bitmap = bitmap;
        this.ratio = aspectX / (float) aspectY;
    }

    /** The crop rectangle in the bitmap's pixels. */
    public Rect getCropRect() {
        // Bitmap pixels per view pixel. One value serves both axes because the fit keeps the
        // picture's proportions. A 1200-wide bitmap shown 400 wide gives 3.
        float scale = bitmap.getWidth() / image.width();
        int width = Math.round(crop.width() * scale);
        int height = Math.round(crop.height() * scale);
        // Rounding can push the right or bottom edge one pixel past the bitmap. The min pulls left
        // and top back so the rect ends inside it.
        int left = Math.min(Math.round((crop.left - image.left) * scale), bitmap.getWidth() - width);
        int top = Math.min(Math.round((crop.top - image.top) * scale), bitmap.getHeight() - height);
        return new Rect(left, top, left + width, top + height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The picture is fitted and centred; the crop rectangle starts centred, as large as fits.
        float scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        float bw = bitmap.getWidth() * scale;
        float bh = bitmap.getHeight() * scale;
        image.set((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
        // The crop takes the full width unless that would make it taller than the picture. For a
        // 400x300 picture and ratio 1, cw = 300 and ch = 300.
        float cw = Math.min(bw, bh * ratio);
        float ch = cw / ratio;
        crop.set(image.centerX() - cw / 2, image.centerY() - ch / 2,
                image.centerX() + cw / 2, image.centerY() + ch / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, image, null);
        canvas.drawRect(crop, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearest vertical and horizontal edges pick the corner. A touch within CORNER
                // of it on both axes resizes, and this check comes before the move check.
                float cornerX = Math.abs(x - crop.left) < Math.abs(x - crop.right) ? crop.left : crop.right;
                float cornerY = Math.abs(y - crop.top) < Math.abs(y - crop.bottom) ? crop.top : crop.bottom;
                if (Math.abs(x - cornerX) < CORNER && Math.abs(y - cornerY) < CORNER) {
                    mode = 2;
                    // The opposite corner stays fixed. dirX and dirY are +1 or -1, pointing from
                    // it toward the grabbed corner.
                    anchorX = cornerX == crop.left ? crop.right : crop.left;
                    anchorY = cornerY == crop.top ? crop.bottom : crop.top;
                    dirX = Math.signum(cornerX - anchorX);
                    dirY = Math.signum(cornerY - anchorY);
                } else {
                    mode = crop.contains(x, y) ? 1 : 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    // The offset is clamped so the rectangle stays inside the picture. If
                    // crop.left sits 5 px right of image.left, a drag of -20 moves it -5.
                    float dx = Math.max(image.left - crop.left, Math.min(x - lastX, image.right - crop.right));
                    float dy = Math.max(image.top - crop.top, Math.min(y - lastY, image.bottom - crop.bottom));
                    crop.offset(dx, dy);
                } else if (mode == 2) {
                    resize(x, y);
                }
                invalidate();
                break;
            // Any other action, including up and cancel, ends the gesture.
            default:
                mode = 0;
        }
        // This also updates on ACTION_DOWN, so the first move's delta is measured from the
        // touch-down point.
        lastX = x;
        lastY = y;
        return true;
    }

    private void resize(float x, float y) {
        // The finger sets the width, or the height where that asks for more; the room between
        // the fixed corner and the picture's edges caps it.
        float w = Math.max((x - anchorX) * dirX, (y - anchorY) * dirY * ratio);
        // The room runs from the fixed corner to the picture's edge in the drag direction.
        float roomX = dirX > 0 ? image.right - anchorX : anchorX - image.left;
        float roomY = dirY > 0 ? image.bottom - anchorY : anchorY - image.top;
        // With ratio 1, roomX 100 and roomY 80, a finger asking for 150 gets 80. MIN_SIZE is
        // applied before the cap, so the cap can go below it.
        w = Math.min(Math.max(w, MIN_SIZE), Math.min(roomX, roomY * ratio));
        float h = w / ratio;
        // min and max keep left below right and top below bottom, whichever way the corner points.
        crop.set(Math.min(anchorX, anchorX + dirX * w), Math.min(anchorY, anchorY + dirY * h),
                Math.max(anchorX, anchorX + dirX * w), Math.max(anchorY, anchorY + dirY * h));
    }
}
