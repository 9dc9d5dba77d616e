/*
 * Exercises the drawing screen, ThirdActivity, over a 50x50 blue bitmap placed in
 * AppState.drawBitmap. Strokes go to drawView as down, move and up events, and results are read
 * back by drawing the view into a fresh bitmap. The tests cover choosing the glow option from a
 * dialog, erasing, and saving a JPEG into the folder named by R.string.foldername before the
 * gallery opens.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {
    private ThirdActivity activity;
    private File folder;

    @Before
    public void setUp() {
        // drawMode is static, so it is reset before each build to stop a mode chosen in one test
        // carrying into the next.
        ThirdActivity.drawMode = 0;
        AppState.drawBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        AppState.drawBitmap.eraseColor(Color.BLUE);
        activity = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Saved images are looked for in this folder under external storage.
        folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.foldername));
    }

    /**
     * All three events share one time stamp and sweep x through 20, 60 and 100 at height y, so the
     * stroke crosses 60,y, the point checked afterwards.
     */
    private void stroke(int y) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            activity.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 20 + 40 * i, y, 0));
        }
    }

    /**
     * Drawing the whole view into a bitmap of its size means the check covers everything the view
     * paints.
     */
    private int drawnPixel(int x, int y) {
        View v = activity.drawView;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    /**
     * Compares blue, green and red in turn (shifts 0, 8 and 16) within 12 each, skipping alpha,
     * because JPEG keeps colours close but not exact.
     */
    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 255, actual >> shift & 255, 12);
        }
    }

    @Test
    public void glowOptionStrokeDrawsWhereFingerWentAndEraseClearsIt() {
        activity.findViewById(R.id.glow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button3 must set drawMode 2 and close the dialog; the stroke then paints yellow at 60,30
        // while 60,80, off the stroke, stays transparent.
        dialog.findViewById(R.id.button3).performClick();
        assertEquals(2, ThirdActivity.drawMode);
        assertFalse(dialog.isShowing());

        stroke(30);
        assertEquals(Color.YELLOW, drawnPixel(60, 30));
        assertEquals(Color.TRANSPARENT, drawnPixel(60, 80));

        // Erase must clear the stroke, leaving that pixel transparent again.
        activity.findViewById(R.id.erase).performClick();
        assertEquals(Color.TRANSPARENT, drawnPixel(60, 30));
    }

    @Test
    public void saveWritesPhotoWithStrokesAndOpensGallery() {
        // In mode 0 the stroke must come out cyan in the saved file over the blue photo.
        stroke(30);
        activity.findViewById(R.id.save).performClick();

        // Exactly one file must exist, named from R.string.filename plus digits and .jpg, as wide
        // as drawView; the photo must still show at its centre.
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches(activity.getString(R.string.filename) + "\\d+\\.jpg"));
        Bitmap jpg = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(activity.drawView.getWidth(), jpg.getWidth());
        assertNear(Color.CYAN, jpg.getPixel(60, 30));
        assertNear(Color.BLUE, jpg.getPixel(jpg.getWidth() / 2, jpg.getHeight() / 2));
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
