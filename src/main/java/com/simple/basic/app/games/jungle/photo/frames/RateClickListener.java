package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {

    MainActivity activity;
    RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try{
            // Opens this app's page through a market: URI. If the launch fails, the error is
            // stored in AppState and reported.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        }catch(Exception e){
            AppState.errorMessage="Class:MainActivity <br> rateit click <br> Error:"+e.getMessage();
            AppState.reportError(activity);
        }
    }

}
