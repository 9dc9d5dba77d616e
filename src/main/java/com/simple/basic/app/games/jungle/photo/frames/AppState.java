package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * State shared by the screens, and the helpers that they all call.
 */
public class AppState {
    /** Settings: the apps feed and the view and error reports go to the app server on this machine. */
    public static final String FEED_URL = "http://127.0.0.1:8000/apps.xml";
    public static final String REPORT_URL = "http://127.0.0.1:8000/report";

    /**
     * Callers set this just before reportError, which reads it. It is shared by every thread that
     * reports.
     */
    public static String errorMessage;
    public static String appVersion;
    public static String deviceInfo;
    public static String packageName;

    /** The framed photo, and the picture handed to the drawing screen. */
    public static Bitmap photoBitmap;
    public static Bitmap drawBitmap;

    /**
     * frameIndex must stay a valid index into this array.
     */
    public static int[] frameResources = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    public static int frameIndex = 0;
    /** Touch mode of the photo: 0 none, 1 drag, 2 zoom. */
    public static int mode;
    public static int brightness;

    public static void reportError(Context context) {
        // Unset fields show as "null" in the report, through string concatenation.
        String report = errorMessage + " <br> App: " + appVersion + " <br> Device: " + deviceInfo
                + " <br> Package: " + packageName;
        Log.e("AppState", report);
        // The report is always logged and is sent only when a network is connected.
        if (isOnline(context)) {
            new ViewReportTask().execute(report);
        }
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        // This copies until read returns -1. Neither stream is closed here, so the caller owns
        // both.
        byte[] buffer = new byte[8192];
        int count;
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null and the device counts as offline.
        return info != null && info.isConnected();
    }

    /** The exit dialog offers links to other apps, so it shows only when they can be opened. */
    public static boolean canShowExitDialog(Context context) {
        return isOnline(context);
    }
}
