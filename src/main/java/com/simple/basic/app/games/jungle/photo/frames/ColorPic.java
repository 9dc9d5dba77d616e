package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The colour picker's saturation and value square for one hue: saturation grows left to right,
 * value grows upward.
 */
public class ColorPic extends View {

    private final Paint paint = new Paint();
    /**
     * HSV with saturation and value fixed at 1, so HSVToColor gives the pure hue. setHue changes
     * only the first slot, in degrees.
     */
    private final float[] color = {0.f, 1.f, 1.f};

    public ColorPic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHue(float hue) {
        // The shaders are built in onDraw, so invalidating is enough to show the new hue.
        color[0] = hue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // White to the pure hue across, multiplied by white to black downward.
        float width = getMeasuredWidth();
        // The measured size is read on every draw, so the gradients follow a resize.
        float height = getMeasuredHeight();
        Shader value = new LinearGradient(0.f, 0.f, 0.f, height, Color.WHITE, Color.BLACK,
                Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(0.f, 0.f, width, 0.f, Color.WHITE,
                Color.HSVToColor(color), Shader.TileMode.CLAMP);
        // Multiplying leaves the top-left white, the top-right the pure hue and the bottom row
        // black.
        paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0.f, 0.f, width, height, paint);
    }
}
