package com.ixritro.cropimage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Surface;

import java.io.Closeable;

public class ImageUtils 
{
	/**
	 * Maps the display's Surface rotation constant to degrees. Any other value, including
	 * ROTATION_0, gives 0.
	 */
	public static int getDisplayRotation(Activity activity) 
	{
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) 
        {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }
    
    public static Bitmap rotateBitmap(Bitmap b, float degrees)
    {
    	Matrix m = new Matrix();
    	m.postRotate(degrees);
    	// Returns a new bitmap and leaves b as it is, without recycling it. Filtering smooths the
    	// rotated pixels. At 90 degrees a 400x300 input becomes 300x400.
    	return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
    }
    
    /**
     * Produces a targetWidth x targetHeight bitmap. When a scale is applied, cropmatrix is
     * overwritten with it, so its earlier contents are lost. inputbitmap is never recycled here.
     */
    public static Bitmap cropOrScale(Matrix cropmatrix, Bitmap inputbitmap, int targetWidth, int targetHeight, boolean doNotScale) 
    {
    	Bitmap croppedBitmap = null;
    	Matrix scalematrix = null;
        int deltaX = inputbitmap.getWidth() - targetWidth;
        int deltaY = inputbitmap.getHeight() - targetHeight;
        if (doNotScale && (deltaX < 0 || deltaY < 0)) 
        {
            // In this case the bitmap is smaller, at least in one dimension,
            // than the target.  Transform it by placing as much of the image
            // as possible into the target and leaving the top/bottom or
            // left/right (or both) empty.
        	croppedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(croppedBitmap);
            // Only positive excess is trimmed, half from each side. For input 300x500 and target
            // 400x400: deltaX -100 clamps to 0 and deltaY 100 gives 50, so src is (0,50,300,450).
            int deltaXHalf = Math.max(0, deltaX / 2);
            int deltaYHalf = Math.max(0, deltaY / 2);
            Rect src = new Rect(
                    deltaXHalf,
                    deltaYHalf,
                    deltaXHalf + Math.min(targetWidth, inputbitmap.getWidth()),
                    deltaYHalf + Math.min(targetHeight, inputbitmap.getHeight()));
            // Centers the source inside the target. In the example above dstX = (400-300)/2 = 50
            // and dst = (50,0,350,400), so the pixels are drawn 1:1 with empty bands left and
            // right.
            int dstX = (targetWidth  - src.width())  / 2;
            int dstY = (targetHeight - src.height()) / 2;
            Rect dst = new Rect(
                    dstX,
                    dstY,
                    targetWidth - dstX,
                    targetHeight - dstY);
            c.drawBitmap(inputbitmap, src, dst, null);
        } 
        else 
        {
            // Otherwise scale the bitmap to cover the target (unless the
            // factor lies between 0.9 and 1), then take a centered
            // sub-rectangle that is the size of the target.
            float bitmapWidth = inputbitmap.getWidth();
            float bitmapHeight = inputbitmap.getHeight();

            // Compares aspect ratios. A relatively wider input is scaled to the target height, so
            // its width still covers the target. A narrower one is scaled to the target width.
            if (bitmapWidth / bitmapHeight > targetWidth / (float) targetHeight) {
                float scale = targetHeight / bitmapHeight;
                // Factors from 0.9 to 1 inclusive skip scaling, so the bitmap can stay up to about
                // 10% larger than the target; the centered crop absorbs the excess. Example:
                // 1000x800 into 500x500 gives scale 0.625, which makes 625x500, cropped from x=62.
                if (scale < .9F || scale > 1F) {
                    scalematrix = cropmatrix;
                    scalematrix.setScale(scale, scale);
                }
            } else {
                float scale = targetWidth / bitmapWidth;
                if (scale < .9F || scale > 1F) {
                    scalematrix = cropmatrix;
                    scalematrix.setScale(scale, scale);
                }
            }

            Bitmap scaledBitmap = scalematrix != null
                ? Bitmap.createBitmap(inputbitmap, 0, 0, inputbitmap.getWidth(), inputbitmap.getHeight(), scalematrix, true)
                : inputbitmap;
            // Half of the excess in each dimension becomes the crop offset, which centers the
            // target-sized window.
            deltaX = Math.max(0, scaledBitmap.getWidth() - targetWidth);
            deltaY = Math.max(0, scaledBitmap.getHeight() - targetHeight);
            croppedBitmap = Bitmap
                .createBitmap(scaledBitmap, deltaX / 2, deltaY / 2, targetWidth, targetHeight);

            // Only the intermediate scaled copy is recycled. When no scale applied, scaledBitmap
            // is the caller's bitmap and stays untouched; when it is already the target size,
            // createBitmap may hand it back as the result, which is kept too.
            if (scaledBitmap != inputbitmap && scaledBitmap != croppedBitmap)
            	scaledBitmap.recycle();
        }
        return croppedBitmap;
    }

	public static void runWithProgress(ProgressActivity activity, String title, String message, Runnable runnable, final Handler handler)
	{
		// The dialog is indeterminate and cannot be cancelled. It is shown before the worker
		// thread starts, so the dismissal can never come before it.
		final ProgressDialog dialog = ProgressDialog.show(activity, title, message, true, false);
		final BackgroundTask task = new BackgroundTask(activity, runnable, dialog, handler);
		// The runnable runs on a new thread and must not touch views. Dismissal is posted to the
		// given handler.
		new Thread(task).start();
	}
	
    /**
     * Null is a no-op. Every Throwable from close is swallowed, not only IOException.
     */
    public static void closeQuietly(Closeable closeable)
    {
        if (closeable != null) 
        {
            try 
            {
                closeable.close();
            } 
            catch (Throwable ignored) {
            }
        }
    }
}
