/*
 * Click listener on GalleryActivity that shares the selected picture: the name at selectedIndex in
 * files is resolved against folder and sent as a file URI in an image/jpeg ACTION_SEND through a
 * chooser.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareImageListener implements View.OnClickListener {

    GalleryActivity activity;
    ShareImageListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            // files holds bare names, hence the cast and the join with folder; an out-of-range
            // selectedIndex throws here and nothing is shared.
            File file = new File(activity.folder, (String) activity.files.get(activity.selectedIndex));
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            activity.startActivity(Intent.createChooser(share, "Share"));
        } catch (Exception e) {
        }
    }
}
