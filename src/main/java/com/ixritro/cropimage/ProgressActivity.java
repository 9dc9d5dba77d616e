package com.ixritro.cropimage;

import android.app.Activity;

import java.util.ArrayList;

/**
 * An activity that passes its start, stop and destruction on to its ProgressListeners.
 */
public class ProgressActivity extends Activity {

    /**
     * onStart and onStop iterate this live list, so a listener must not add or remove itself
     * inside those callbacks.
     */
    private final ArrayList<ProgressListener> listeners = new ArrayList<ProgressListener>();

    public void addListener(ProgressListener listener) {
        listeners.add(listener);
    }

    /**
     * This removes one registration. A listener added twice stays in the list once.
     */
    public void notifyFinished(ProgressListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ProgressListener listener : listeners) {
            listener.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ProgressListener listener : listeners) {
            listener.onStop(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A listener drops itself from the list in onFinish, so the loop runs over a copy.
        for (ProgressListener listener : new ArrayList<ProgressListener>(listeners)) {
            listener.onFinish(this);
        }
    }
}
