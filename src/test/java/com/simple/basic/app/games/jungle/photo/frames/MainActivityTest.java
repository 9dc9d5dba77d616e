/*
 * Robolectric tests for MainActivity that replace its static app lists with three fake entries,
 * clear AppState.photoBitmap and start with no network. They follow a camera shot and a gallery
 * pick into CropImage on the temporary photo file and on to SecondActivity. They also check that
 * the my-photos button shows only once a .jpg exists, that the six app tiles open only links the
 * list holds, and that Back exits at once offline but shows an exit dialog of apps when online.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.ixritro.cropimage.CropImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // Three entries, fewer than the six tiles, so tiles four to six have nothing to open.
        List<AppEntry> apps = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AppEntry e = new AppEntry();
            e.setName("app" + i);
            e.setUrl("market://details?id=app" + i);
            apps.add(e);
        }
        MainActivity.apps = apps;
        // apps and cachedApps point at the same list, so whichever one the activity reads, it sees
        // these three entries.
        MainActivity.cachedApps = apps;
        AppState.photoBitmap = null;
        // Starts offline; the first back press in backShowsExitDialogOnlyOnline depends on this.
        network(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadow = shadowOf(activity);
    }

    private static void network(NetworkInfo info) {
        // Sets the shadow ConnectivityManager's active network; null means offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /**
     * Clicks a view and returns the startActivityForResult it caused, failing unless the request
     * code matches.
     */
    private ShadowActivity.IntentForResult click(int id, int requestCode) {
        activity.findViewById(id).performClick();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /**
     * Asserts that the next activity started for a result is CropImage on tempPhotoFile with
     * request code 3, the crop step both photo flows share.
     */
    private Intent cropStarted() {
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImage.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(MainActivity.tempPhotoFile.getPath(), crop.intent.getStringExtra("image-path"));
        assertEquals(3, crop.requestCode);
        return crop.intent;
    }

    @Test
    public void cameraPhotoGoesThroughCropToSecondActivity() throws Exception {
        Intent camera = click(R.id.camerabutton, 2).intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals(Uri.fromFile(MainActivity.tempPhotoFile), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera result carries no data; the photo is expected at tempPhotoFile, which is what
        // CropImage is then told to open.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = cropStarted();
        // Writes a 40x30 JPEG to tempPhotoFile before the crop result arrives, so the decoded
        // width is known.
        try (FileOutputStream out = new FileOutputStream(MainActivity.tempPhotoFile)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image-path", MainActivity.tempPhotoFile.getPath()));
        assertEquals(SecondActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(40, AppState.photoBitmap.getWidth());
        // After the bitmap is decoded into AppState.photoBitmap, the temporary file is deleted.
        assertFalse(MainActivity.tempPhotoFile.exists());
    }

    @Test
    public void pickedImageIsCopiedToTempFileForCrop() throws Exception {
        Intent pick = click(R.id.gallerybutton, 1).intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        byte[] bytes = {1, 2, 3, 4, 5};
        // These bytes need not form an image; the test only checks that they are copied verbatim.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The picked content is copied byte for byte to tempPhotoFile before the crop starts, so
        // CropImage gets a plain file path.
        assertArrayEquals(bytes, Files.readAllBytes(MainActivity.tempPhotoFile.toPath()));
        cropStarted();
    }

    @Test
    public void myPhotosShownOnlyWithJpgAndOpensGallery() throws Exception {
        View myPhotos = activity.findViewById(R.id.myphotosbutton);
        assertEquals(View.GONE, myPhotos.getVisibility());
        // The .jpg goes two levels above tempPhotoFile; pausing and resuming makes the activity
        // look again.
        new File(MainActivity.tempPhotoFile.getParentFile().getParentFile(), "a.jpg").createNewFile();
        controller.pause().resume();
        assertEquals(View.VISIBLE, myPhotos.getVisibility());
        myPhotos.performClick();
        assertEquals(GalleryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tileOpensItsAppLinkOnlyWhenTheListHasIt() {
        int[] tiles = {R.id.app1, R.id.app2, R.id.app3, R.id.app4, R.id.app5, R.id.app6};
        // Indexes 0 to 2 have list entries and open their market links; 3 to 5 start nothing, so
        // getNextStartedActivity returns null.
        for (int i = 0; i < 6; i++) {
            activity.findViewById(tiles[i]).performClick();
            Intent next = shadow.getNextStartedActivity();
            if (i < 3) {
                assertEquals("market://details?id=app" + i, next.getDataString());
            } else {
                assertNull(next);
            }
        }
    }

    @Test
    public void backShowsExitDialogOnlyOnline() {
        // Offline, Back finishes at once with no dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A fresh activity is used for the online case because the first one is already finishing;
        // the network is switched after it is created, so the check happens at the back press.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                0, true, NetworkInfo.State.CONNECTED));
        main.onBackPressed();
        GridView grid = main.exitDialog.findViewById(R.id.gridview);
        assertEquals(3, grid.getAdapter().getCount());
        // Tapping the second grid cell opens app1's link.
        grid.getAdapter().getView(1, null, grid).performClick();
        assertEquals("market://details?id=app1", shadowOf(main).getNextStartedActivity().getDataString());
        // Cancel closes the dialog and keeps the activity; a second back press shows it again, and
        // Exit then finishes.
        main.exitDialog.findViewById(R.id.exitdialog_cancel).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.exitdialog_exit).performClick();
        assertTrue(main.isFinishing());
    }
}
