package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the third entry of MainActivity.apps; shorter lists leave the tile inert.
 */
class MoreAppClick2 implements View.OnClickListener {
    MainActivity activity;
    MoreAppClick2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try{
            // Needs at least three entries in apps because it opens the third link; a failed
            // launch is ignored.
            if (MainActivity.apps == null || MainActivity.apps.size() < 3) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(((AppEntry) MainActivity.apps.get(2)).getUrl()));
            activity.startActivity(intent);
        }catch(Exception e){

        }
    }

}
