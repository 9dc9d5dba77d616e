/*
 * Downloads the apps feed and each app's icon on a background thread, then publishes the result as
 * MainActivity.apps and MainActivity.cachedApps, which the exit dialog's grid reads. Any failure
 * goes to the error report instead.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the apps feed off the main thread: {@code <apps><app name=".." url=".." icon=".."/>...</apps>},
 * icon addresses relative to the feed. The lists are replaced only when the whole feed was read.
 */
class AppsXmlParser implements Runnable {

    private Context context;

    /**
     * Each call starts a new thread; the context is kept only so that a failure can be reported.
     */
    void loadApps(Context context) {
        this.context = context;
        new Thread(this).start();
    }

    @Override
    public void run() {
        try {
            URL feedUrl = new URL(AppState.FEED_URL);
            InputStream feed = feedUrl.openStream();
            Document document;
            try {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(feed);
            } finally {
                // Closed in finally so the connection is released even when parsing throws.
                feed.close();
            }
            NodeList apps = document.getElementsByTagName("app");
            List entries = new ArrayList();
            for (int i = 0; i < apps.getLength(); i++) {
                Element app = (Element) apps.item(i);
                AppEntry entry = new AppEntry();
                entry.setIndex(i);
                entry.setName(app.getAttribute("name"));
                entry.setUrl(app.getAttribute("url"));
                // Icons are fetched one after another on this same thread, so the lists appear
                // only after the last icon has arrived.
                InputStream icon = new URL(feedUrl, app.getAttribute("icon")).openStream();
                try {
                    entry.setBitmap(BitmapFactory.decodeStream(icon));
                } finally {
                    icon.close();
                }
                entries.add(entry);
            }
            // Both fields get the same list object.
            MainActivity.apps = entries;
            MainActivity.cachedApps = entries;
        } catch (Exception ex) {
            AppState.errorMessage = "Class: AppsXmlParser <br> Method: run <br> Error:" + ex.getMessage();
            AppState.reportError(context);
        }
    }
}
