/*
 * Records the gallery's current position in GalleryActivity.selectedIndex, which the delete and
 * wallpaper listeners read to pick their file.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.view.View;
import android.widget.AdapterView;

class GallerySelectionListener implements AdapterView.OnItemSelectedListener {
    GalleryActivity activity;

    GallerySelectionListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {

        activity.selectedIndex=position;

    }

    /**
     * Losing the selection leaves selectedIndex at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView parent) {
    }

}
