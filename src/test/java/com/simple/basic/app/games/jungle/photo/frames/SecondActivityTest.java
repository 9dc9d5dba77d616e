/*
 * Drives SecondActivity under Robolectric with a fixed 100x100 photo in AppState, checking frame
 * choice from a grid dialog, the text dialog with its size list and colour square, the brightness
 * bar, dragging and saving the framed photo before ThirdActivity starts, the camera-then-crop
 * result chain, and finishing when no photo is set. setUp resets the static AppState fields before
 * each build, since statics outlive a test and would leak into the next. Clicks are followed by
 * draining the main looper so dialogs and posted work settle before assertions.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    /**
     * Brightening this colour by 50 keeps red and green under 255 but clips blue, which the
     * brightness test relies on.
     */
    private static final int PHOTO = Color.rgb(100, 150, 230);
    private SecondActivity a;

    @Before
    public void setUp() {
        // The statics are set before the activity is built because its creation is expected to
        // read them.
        AppState.photoBitmap = solid(100, 100, PHOTO);
        AppState.drawBitmap = null;
        AppState.frameIndex = 0;
        // setup() carries the activity through create, start and resume, so its views exist and
        // are laid out.
        a = Robolectric.buildActivity(SecondActivity.class).setup().get();
        idle();
    }

    private static Bitmap solid(int w, int h, int colour) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        return b;
    }

    /**
     * Runs every task queued on the main looper, so a dialog shown or callback posted by a click
     * has taken effect.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * One pointer, zero down and event times, no meta state, sent through normal touch dispatch so
     * the view's listeners see it.
     */
    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static Bitmap bitmap(Drawable d) {
        return ((BitmapDrawable) d).getBitmap();
    }

    /**
     * Passes when the summed absolute RGB difference is under 12, ignoring alpha; for example
     * 0xFFFE0000 against red differs by 1. The failure message is the actual colour in hex.
     */
    private static void near(int expected, int actual) {
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected)
                - Color.green(actual)) + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual), d < 12);
    }

    @Test
    public void frameIsPickedFromGrid() {
        // Clicking the grid's second child must set frameIndex to 1, paint the frame view's
        // background from that frame and close the dialog.
        click(a.findViewById(R.id.changeframe));
        click(((GridView) a.framesDialog.findViewById(R.id.gridview)).getChildAt(1));
        assertEquals(1, AppState.frameIndex);
        assertEquals(Color.rgb(139, 69, 19), bitmap(a.frameView.getBackground()).getPixel(0, 0));
        assertFalse(a.framesDialog.isShowing());
    }

    @Test
    public void textIsSizedColouredThroughPickerAndSaved() {
        click(a.findViewById(R.id.addtext));
        a.textInput.setText("Hi");
        click(a.textDialog.findViewById(R.id.textsize));
        // Item 4 of the size list must give the text size of 30 checked on the preview after
        // saving.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        int chosen = Color.HSVToColor(new float[] {0f, 1f, .5f});
        // Two passes: ok=1 touches the square at half height and confirms; ok=0 touches the top
        // edge, which would give full brightness, and cancels, so the colour chosen first must
        // survive the negative button.
        for (int ok = 1; ok >= 0; ok--) {
            click(a.textDialog.findViewById(R.id.textcolor));
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            ColorPic square = picker.findViewById(R.id.ambilwarna_viewSatBri);
            int w = square.getWidth(), h = square.getHeight();
            Bitmap drawn = solid(w, h, 0);
            square.draw(new Canvas(drawn));
            // The drawn square must show white top-left, pure hue top-right and black along the
            // bottom.
            near(Color.WHITE, drawn.getPixel(0, 0));
            near(Color.RED, drawn.getPixel(w - 1, 0));
            near(Color.BLACK, drawn.getPixel(w / 2, h - 1));
            // x at the width puts the touch on the right, full-saturation edge; y at half height
            // gives half value, matching the hue-0 colour built above.
            touch(square, MotionEvent.ACTION_DOWN, w, ok == 1 ? h / 2 : 0);
            click(picker.getButton(ok == 1 ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
            assertEquals(chosen, SecondActivity.textColor);
            assertEquals(chosen, a.textInput.getCurrentTextColor());
        }
        click(a.textDialog.findViewById(R.id.textsave));
        assertEquals("Hi", a.textPreview.getText().toString());
        assertEquals(30f, a.textPreview.getTextSize(), 0.01f);
        assertEquals(chosen, a.textPreview.getCurrentTextColor());
        assertFalse(a.textDialog.isShowing());
    }

    @Test
    public void brightnessBarShiftsPhotoAndThirtyKeepsIt() {
        click(a.findViewById(R.id.colorbright));
        assertEquals(View.VISIBLE, a.colorLayout.getVisibility());
        SeekBar bar = a.findViewById(R.id.bright);
        // Progress 80 brightens each channel by 50: 100,150,230 becomes 150,200,255, with blue
        // clipped.
        bar.setProgress(80);
        assertEquals(Color.rgb(150, 200, 255), bitmap(a.photoView.getDrawable()).getPixel(5, 5));
        // At 30 the shown bitmap must match the original pixel for pixel, so 30 is the neutral
        // position.
        bar.setProgress(30);
        assertTrue(AppState.photoBitmap.sameAs(bitmap(a.photoView.getDrawable())));
    }

    @Test
    public void draggedPhotoIsSavedFramedForDrawingScreen() {
        // A down at 10,10 and a move to 70,70 drag by 60 on each axis; mode must read 1 during the
        // drag and 0 after the up.
        touch(a.photoView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(a.photoView, MotionEvent.ACTION_MOVE, 70, 70);
        assertEquals(1, AppState.mode);
        touch(a.photoView, MotionEvent.ACTION_UP, 70, 70);
        assertEquals(0, AppState.mode);
        // Save must render the whole frame layout at totalFrame's size into drawBitmap, with the
        // photo at 110,110, white at 62,110 and frame colour near the right edge, then start
        // ThirdActivity.
        click(a.findViewById(R.id.save));
        Bitmap b = AppState.drawBitmap;
        assertEquals(a.totalFrame.getWidth(), b.getWidth());
        assertEquals(a.totalFrame.getHeight(), b.getHeight());
        assertEquals(PHOTO, b.getPixel(110, 110));
        assertEquals(Color.WHITE, b.getPixel(62, 110));
        assertEquals(Color.rgb(34, 139, 34), b.getPixel(b.getWidth() - 2, 110));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ThirdActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cameraPhotoComesBackThroughCrop() throws Exception {
        // A real file is needed because the camera intent must point EXTRA_OUTPUT at this file.
        MainActivity.tempPhotoFile = File.createTempFile("photo", ".jpg");
        // No media provider here to turn the camera's file Uri into a content Uri, as API 30+ would.
        a.getApplicationInfo().targetSdkVersion = 30;
        click(a.findViewById(R.id.changephoto));
        click(a.photoDialog.findViewById(R.id.camera));
        assertFalse(a.photoDialog.isShowing());
        ShadowActivity s = shadowOf(a);
        ShadowActivity.IntentForResult camera = s.getNextStartedActivityForResult();
        assertEquals(2, camera.requestCode);
        assertEquals(Uri.fromFile(MainActivity.tempPhotoFile),
                camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A 60x80 blue JPEG is written into the file before the camera result arrives, as the
        // captured photo.
        try (FileOutputStream out = new FileOutputStream(MainActivity.tempPhotoFile)) {
            solid(60, 80, Color.BLUE).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // RESULT_OK from the camera must start a crop request with code 3; its result gives the
        // path under image-path, from which the photo view and the static border view are loaded.
        s.receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = s.getNextStartedActivityForResult();
        assertEquals(3, crop.requestCode);
        s.receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("image-path", MainActivity.tempPhotoFile.getPath()));
        Bitmap shown = bitmap(a.photoView.getDrawable());
        assertEquals(60, shown.getWidth());
        assertEquals(80, shown.getHeight());
        // JPEG encoding shifts blue slightly, hence near rather than equality.
        near(Color.BLUE, shown.getPixel(30, 40));
        assertEquals(80, bitmap(SecondActivity.photoBorderView.getDrawable()).getHeight());
    }

    @Test
    public void finishesWithoutPhoto() {
        // With no photo the activity must finish itself during setup.
        AppState.photoBitmap = null;
        assertTrue(Robolectric.buildActivity(SecondActivity.class).setup().get().isFinishing());
    }
}
