package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppClick0 implements View.OnClickListener {

    MainActivity activity;
    MoreAppClick0(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try{
            // Needs at least one entry in apps, otherwise it does nothing; a failed launch is
            // ignored.
            if (MainActivity.apps == null || MainActivity.apps.size() < 1) {
                return;
            }
            // Only entry 0 is opened. Its url comes from the feed and must parse as a URI some app
            // can view.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(((AppEntry) MainActivity.apps.get(0)).getUrl()));
            activity.startActivity(intent);
        }catch(Exception e){
        }
    }

}
