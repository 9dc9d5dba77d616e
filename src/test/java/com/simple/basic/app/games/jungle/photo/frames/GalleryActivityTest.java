/*
 * Robolectric tests for GalleryActivity that write small JPEGs into the app's folder on external
 * storage and then open the activity over it. They check that only .jpg names are listed, in
 * descending name order, that share and set-wallpaper act on the selected entry, that delete
 * removes the selected file and finishes the activity once the folder is empty, and that an empty
 * folder shows a toast. A WallpaperManager shadow captures the bitmap passed to setBitmap, so the
 * wallpaper can be checked by pixel.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Gallery;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

// Robolectric's own wallpaper shadow needs a class SDK 35 lacks; this one records the bitmap.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GalleryActivityTest.Wallpaper.class)
public class GalleryActivityTest {
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Last bitmap handed to setBitmap; static so the test can read it, and cleared in setUp
         * between tests.
         */
        static Bitmap set;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
            // Records the bitmap and returns 1, a non-zero wallpaper id, without doing any real
            // work.
            set = bitmap;
            return 1;
        }
    }

    private File folder;

    @Before
    public void setUp() {
        // The static screen size on MainActivity is filled in here because GalleryActivity is
        // started alone, without MainActivity running first.
        MainActivity.screenWidth = 480;
        MainActivity.screenHeight = 800;
        folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.foldername));
        // Built from the foldername string resource under external storage; mkdirs lets write()
        // succeed on a fresh run.
        folder.mkdirs();
        Wallpaper.set = null;
    }

    private void write(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    private GalleryActivity open() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Runs work the activity posted to the main looper during start-up before any assert looks
        // at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsJpgsNewestFirstAndSharesAndSetsWallpaperOfSelected() throws Exception {
        write("a_1.jpg", Color.RED);
        write("a_3.jpg", Color.GREEN);
        write("a_2.jpg", Color.BLUE);
        // A .txt file in the same folder checks that names not ending in .jpg are left out.
        write("notes.txt", Color.BLACK);
        GalleryActivity activity = open();
        assertEquals(Arrays.asList("a_3.jpg", "a_2.jpg", "a_1.jpg"), activity.files);
        Gallery gallery = activity.findViewById(R.id.gallery1);
        assertEquals(3, gallery.getAdapter().getCount());

        // Index 1 is a_2.jpg, the blue picture, after the descending sort.
        gallery.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(new File(folder, "a_2.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.findViewById(R.id.setwall).performClick();
        int pixel = Wallpaper.set.getPixel(20, 20);
        // JPEG shifts colours slightly, so the wallpaper pixel is checked by ranges rather than by
        // equality.
        assertTrue(Color.blue(pixel) > 240 && Color.red(pixel) < 16 && Color.green(pixel) < 16);
        assertEquals("Successfully set as a wallpaper.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesSelectedFileAndClosesWhenNoneLeft() throws Exception {
        write("a_1.jpg", Color.RED);
        write("a_2.jpg", Color.BLUE);
        GalleryActivity activity = open();
        // With the default selection, the first listed entry, a_2.jpg, is removed, leaving only
        // a_1.jpg.
        activity.findViewById(R.id.delete).performClick();
        assertEquals(Arrays.asList("a_1.jpg"), Arrays.asList(folder.list()));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.delete).performClick();
        assertEquals(0, folder.list().length);
        // Deleting the last file finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyGalleryShowsToast() {
        // setUp creates the folder, but this test writes nothing into it.
        open();
        assertEquals("Present there is no files.", ShadowToast.getTextOfLatestToast());
    }
}
