/*
 * Deletes the gallery's selected image file from disk, removes its name from the list and
 * refreshes the adapter. Any failure, including an undeletable file, goes to AppState.reportError.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

import java.io.File;
import java.io.IOException;

class DeleteImageListener implements View.OnClickListener {

    GalleryActivity activity;
    DeleteImageListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            File deleteFile = new File(activity.folder.getAbsolutePath() + "/" + activity.files.get(activity.selectedIndex));
            // A file that stays on disk also stays in the list.
            if (!deleteFile.delete())
                throw new IOException("cannot delete " + deleteFile);
            // Removal by index relies on selectedIndex still pointing at the file that was just
            // deleted.
            activity.files.remove(activity.selectedIndex);
            activity.adapter.notifyDataSetChanged();
            // With no images left, the gallery activity closes instead of showing an empty list.
            if (activity.files.size() <= 0) {
                activity.finish();
            }


        } catch (Exception e) {
            AppState.errorMessage = "Class: DeleteImageListener <br> Method: onClick <br> Error:" + e.getMessage();
            AppState.reportError(activity);
        }
    }

}
