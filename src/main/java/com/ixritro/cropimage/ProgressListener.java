package com.ixritro.cropimage;

/**
 * Told by a ProgressActivity when it starts, stops and is destroyed; every callback does nothing
 * unless overridden.
 */
public abstract class ProgressListener {

    public void onStart(ProgressActivity activity) {
    }

    public void onStop(ProgressActivity activity) {
    }

    /**
     * This is the last callback from the activity. A listener may call notifyFinished here to
     * leave the list.
     */
    public void onFinish(ProgressActivity activity) {
    }
}
