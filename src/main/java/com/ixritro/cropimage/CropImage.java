package com.ixritro.cropimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.simple.basic.app.games.jungle.photo.frames.AppState;

/**
 * Crop screen: shows the picture at the extra image-path with a crop rectangle in the ratio
 * aspectX:aspectY. Save writes the cropped part as a JPEG over image-path and returns RESULT_OK
 * with image-path; Discard, or a picture that cannot be read, returns RESULT_CANCELED.
 */
public class CropImage extends ProgressActivity {

    /**
     * SaveImageTask posts SaveFinishedTask through this main-looper handler, so setResult and
     * finish run on the main thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    String path;
    Bitmap bitmap;
    CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            path = getIntent().getStringExtra("image-path");
            bitmap = BitmapFactory.decodeFile(path);
            // An unreadable picture ends the screen before the layout is set. cropView then stays
            // null and Save never appears.
            if (bitmap == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            setContentView(R.layout.cropimage);
            cropView = (CropImageView) findViewById(R.id.crop_view);
            // Missing aspect extras default to 1 and 1, which gives a square crop.
            cropView.setImage(bitmap, getIntent().getIntExtra("aspectX", 1), getIntent().getIntExtra("aspectY", 1));
            findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
            findViewById(R.id.discard).setOnClickListener(new DiscardClickListener(this));
        } catch (Exception ex) {
            AppState.errorMessage = "Class: CropImage <br> Method: onCreate <br> Error:" + ex.getMessage();
            AppState.reportError(this);
        }
    }

    void save() {
        try {
            Rect rect = cropView.getCropRect();
            // getCropRect gives bitmap pixels kept inside the bitmap, which createBitmap needs.
            Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
            // The crop is cut here on the main thread. Only the JPEG write goes to the task.
            ImageUtils.runWithProgress(this, null, "Saving image...", new SaveImageTask(this, cropped), handler);
        } catch (Exception ex) {
            AppState.errorMessage = "Class: CropImage <br> Method: save <br> Error:" + ex.getMessage();
            AppState.reportError(this);
        }
    }
}
