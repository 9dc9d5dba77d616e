/*
 * Robolectric tests for the CropImage activity that write a red picture with a blue corner to the
 * cache directory, start the cropper on it with a 1:1 aspect, and drive it with touches and button
 * clicks. They check that a moved and resized crop is written back to the same path as a square
 * JPEG of the blue corner, that discarding or an unreadable path ends with a cancelled result and
 * an untouched file, and that the progress dialog used during a save follows the activity's
 * lifecycle and is dismissed only once.
 */
package com.ixritro.cropimage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CropImageTest {
    /**
     * Path handed to CropImage as image-path; a successful save overwrites this same file.
     */
    private File file;

    @Before
    public void setUp() throws Exception {
        // Red 200x100 picture whose top-left 50x50 corner is blue.
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        Paint p = new Paint();
        p.setColor(Color.BLUE);
        new Canvas(b).drawRect(0, 0, 50, 50, p);
        file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private ActivityController<CropImage> start(String path) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CropImage.class)
                .putExtra("image-path", path).putExtra("scale", true)
                .putExtra("aspectX", 1).putExtra("aspectY", 1);
        // setup drives the activity through create, start and resume, so its views exist for
        // findViewById.
        return Robolectric.buildActivity(CropImage.class, i).setup();
    }

    private static void touch(View v, int action, float x, float y) {
        // dispatchTouchEvent sends the event through the view's full touch path, so
        // CropImageView's own handler sees it as it would a real finger.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void drag(View v, float x, float y, float toX, float toY) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        // Only one MOVE is sent, so the view has to handle a single large jump rather than many
        // small steps.
        touch(v, MotionEvent.ACTION_MOVE, toX, toY);
        touch(v, MotionEvent.ACTION_UP, toX, toY);
    }

    private static void idleUntil(BooleanSupplier done) throws Exception {
        // Polls for about ten seconds at most, running queued main-looper tasks every 10 ms so
        // work posted back from another thread is delivered; on timeout it just returns and the
        // next asserts fail instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    private static void assertCanceled(Activity a) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void movedAndResizedCropIsSavedAsSquareJpeg() throws Exception {
        CropImage a = start(file.getPath()).get();
        CropImageView v = a.findViewById(R.id.crop_view);
        RectF c = v.crop;
        // The first drag pushes the crop far past the top-left, where it is expected to end
        // clamped at the picture's corner; the second pulls its bottom-right corner inward to
        // shrink it.
        drag(v, c.centerX(), c.centerY(), c.centerX() - 1000, c.centerY() - 1000);
        drag(v, c.right, c.bottom, c.centerX(), c.centerY());
        a.findViewById(R.id.save).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog is up right after the click; waiting for it to close is how the test knows
        // the save has finished.
        idleUntil(() -> !d.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(file.getPath(), shadowOf(a).getResultIntent().getStringExtra("image-path"));
        assertTrue(a.isFinishing());
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap out = BitmapFactory.decodeFile(file.getPath(), o);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(50, out.getWidth());
        assertEquals(50, out.getHeight());
        // Pixels 2 and 47 lie just inside the 50x50 result, away from its edges, and are checked
        // by range because JPEG shifts colours slightly.
        for (int xy : new int[] {2, 47}) {
            int px = out.getPixel(xy, xy);
            assertTrue(Color.blue(px) > 200 && Color.red(px) < 60);
        }
    }

    @Test
    public void discardAndUnreadablePictureCancel() throws Exception {
        // Bytes are read before starting so the test can prove discard leaves the file exactly as
        // it was.
        byte[] before = Files.readAllBytes(file.toPath());
        CropImage a = start(file.getPath()).get();
        a.findViewById(R.id.discard).performClick();
        assertCanceled(a);
        assertArrayEquals(before, Files.readAllBytes(file.toPath()));
        // A path with no file behind it must also end cancelled, right at start-up and with no
        // click.
        assertCanceled(start(file.getPath() + ".none").get());
    }

    @Test
    public void finishingDuringSaveDismissesDialogOnce() throws Exception {
        ActivityController<CropImage> c = start(file.getPath());
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Thread> worker = new AtomicReference<>();
        // The worker blocks on the latch, so the progress dialog stays up while the test drives
        // the activity's lifecycle around it.
        ImageUtils.runWithProgress(c.get(), null, "Saving image...", () -> {
            worker.set(Thread.currentThread());
            try {
                latch.await();
            } catch (InterruptedException e) {
            }
        }, c.get().handler);
        Dialog d = ShadowDialog.getLatestDialog();
        int[] dismissed = {0};
        d.setOnDismissListener(x -> dismissed[0]++);
        c.pause().stop();
        assertFalse(d.isShowing());
        // Stopping hid the dialog without dismissing it; restarting shows it again.
        c.restart();
        assertTrue(d.isShowing());
        // Destroying while the worker still runs dismisses the dialog once; the later completion,
        // after the latch opens and the worker ends, must not dismiss it a second time.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed[0]);
        latch.countDown();
        // The worker may not have started yet, so wait for it to record its thread before joining.
        idleUntil(() -> worker.get() != null);
        worker.get().join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed[0]);
    }
}
