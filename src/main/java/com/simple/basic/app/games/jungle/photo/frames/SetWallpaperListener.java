/*
 * Sets the gallery's selected image as the wallpaper. The image is decoded downsampled toward the
 * screen size, and a toast reports success or an IOException from WallpaperManager.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class SetWallpaperListener implements View.OnClickListener {

    GalleryActivity activity;
    SetWallpaperListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try{
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode only fills options with the image's
            // dimensions and returns no bitmap. That lets calculateInSampleSize pick a reduction
            // factor before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(activity.folder.getAbsolutePath()+"/"+activity.files.get(activity.selectedIndex),options);
            options.inSampleSize =  activity.calculateInSampleSize(options,MainActivity.screenWidth,MainActivity.screenHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(activity.folder.getAbsolutePath()+"/"+activity.files.get(activity.selectedIndex),options);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
            try {
                wallpaperManager.setBitmap(bitmap);
                Toast.makeText(activity, "Successfully set as a wallpaper.",Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                Log.e("setwallpapererror",
                        "Cannot set image as wallpaper", e);
                Toast.makeText(activity, "Cannot set image as wallpaper.",Toast.LENGTH_LONG).show();            }
        }catch(Exception e){
            // Other failures, such as a bad index or a failed decode, are only logged and shown to
            // no one.
            Log.e("setwallpapererror1",
                    "Cannot set image as wallpaper", e);}
    }

}
