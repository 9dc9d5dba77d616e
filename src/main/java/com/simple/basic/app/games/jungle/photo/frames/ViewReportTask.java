package com.simple.basic.app.games.jungle.photo.frames;

import android.os.AsyncTask;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends one text (the view report or an error report) to the report address as a GET.
 */
class ViewReportTask extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {
        try {
            // UTF-8 encoding lets spaces and the <br> tags of error reports pass in the query.
            URL url = new URL(AppState.REPORT_URL + "?text=" + URLEncoder.encode(params[0], "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Asking for the response code is what sends the request; the body is never read.
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception ex) {
            Log.e("ViewReportTask", "Report not sent: " + ex.getMessage());
        }
        return null;
    }
}
