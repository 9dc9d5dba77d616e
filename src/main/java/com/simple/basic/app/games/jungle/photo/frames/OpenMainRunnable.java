/*
 * Runnable that moves from WelcomeActivity to MainActivity, finishing the welcome screen right
 * after the start so Back does not return to it.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;

class OpenMainRunnable implements Runnable {

    WelcomeActivity activity;
    OpenMainRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
