package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;

import java.io.File;

class DeleteImageListener implements View.OnClickListener {

    GalleryActivity activity;
    DeleteImageListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Removes the file from disk and from the list, then refreshes the adapter.
            File deleteFile = new File(activity.folder.getAbsolutePath() + "/" + activity.files.get(activity.selectedIndex));
            deleteFile.delete();
            activity.files.remove(activity.selectedIndex);
            activity.adapter.notifyDataSetChanged();
            // Closes the gallery once no images remain.
            if (activity.files.size() <= 0) {
                activity.finish();
            }


        } catch (Exception e) {

        }
    }

}
