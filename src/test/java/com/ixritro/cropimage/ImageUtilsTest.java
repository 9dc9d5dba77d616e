/*
 * Robolectric test of ImageUtils.cropOrScale with a plain Matrix, covering both cases: an input
 * smaller than the target, and a larger one that is scaled and cropped.
 */
package com.ixritro.cropimage;

import static org.junit.Assert.*;

import android.graphics.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void cropOrScaleCentresSmallerInputAndScalesAndCropsLargerOne() {
        Bitmap small = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        small.eraseColor(Color.RED);
        // 100x50 red into 200x200 with the flag true: red lands centred at x 50 to 149 and y 75 to
        // 124, and the pixels just outside it are transparent 0.
        Bitmap out = ImageUtils.cropOrScale(new Matrix(), small, 200, 200, true);
        assertEquals(200, out.getWidth());
        assertEquals(200, out.getHeight());
        assertEquals(Color.RED, out.getPixel(50, 75));
        assertEquals(Color.RED, out.getPixel(149, 124));
        assertEquals(0, out.getPixel(49, 100));
        assertEquals(0, out.getPixel(100, 125));

        // 400x200, blue between x 100 and 300: scaled by half and cropped centred, only blue is left.
        Bitmap large = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        large.eraseColor(Color.GREEN);
        Paint p = new Paint();
        p.setColor(Color.BLUE);
        new Canvas(large).drawRect(100, 0, 300, 200, p);
        out = ImageUtils.cropOrScale(new Matrix(), large, 100, 100, false);
        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
        for (int x : new int[] {1, 98}) {
            int px = out.getPixel(x, 50);
            assertTrue(Color.blue(px) > 200 && Color.green(px) < 60);
        }
    }
}
