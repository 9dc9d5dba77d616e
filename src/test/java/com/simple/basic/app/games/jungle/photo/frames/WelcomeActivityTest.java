package com.simple.basic.app.games.jungle.photo.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private HttpServer server;
    /**
     * Written from the server's thread and read from the test thread, hence a copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * When set, it is the body of every .xml response; volatile so the server thread sees a value
     * set by a test.
     */
    private volatile byte[] feed;

    @Before
    public void setUp() throws Exception {
        // These statics persist across tests, so each is cleared before the activity can fill it.
        MainActivity.apps = null;
        MainActivity.cachedApps = null;
        AppState.appVersion = null;
        AppState.deviceInfo = null;
        AppState.errorMessage = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8000), 0);
        server.createContext("/", ex -> {
            requests.add(URLDecoder.decode(ex.getRequestURI().toString(), "UTF-8"));
            String path = ex.getRequestURI().getPath();
            File f = new File("stubs/appserver", path);
            // Body choice: feed bytes for an .xml path when feed is set, otherwise the file under
            // stubs/appserver matching the path, otherwise nothing, all with status 200.
            byte[] body = feed != null && path.endsWith(".xml") ? feed
                    : f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
            // A length of 0 here means a chunked reply, which closing ends with no bytes for the
            // empty case.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees port 8000 for the next test's server.
        server.stop(0);
    }

    private void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected Wi-Fi as the active network, or null to appear offline.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
     * results posted from worker threads are handled; fails if the condition never holds.
     */
    private void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The launch intent decides which class is built, so the cast fails if the launcher is not
     * WelcomeActivity; only create() is run.
     */
    private WelcomeActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        return (WelcomeActivity) Robolectric.buildActivity(launcher, start).create().get();
    }

    /**
     * 998 ms must start nothing and one more must start MainActivity and finish the welcome
     * screen, pinning the hand-off to 999 ms.
     */
    private Intent openedAfter999ms(WelcomeActivity welcome) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(998));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        return intent;
    }

    @Test
    public void onlineLaunchLoadsFeedSendsViewReportAndOpensMain() throws Exception {
        network(true);
        WelcomeActivity welcome = launch();
        // Version and device text must already be set when create() returns, before any network
        // reply.
        assertEquals("Photo Frames (1.0)", AppState.appVersion);
        assertEquals(Build.BRAND + ", " + Build.DEVICE + ", " + Build.MODEL, AppState.deviceInfo);
        // Waits for both the parsed list and a report request whose decoded URI carries the
        // version text.
        await(() -> MainActivity.apps != null && requests.contains("/report?text=Photo Frames (1.0)"));
        assertEquals(6, MainActivity.apps.size());
        // apps and cachedApps must be the same list object.
        assertSame(MainActivity.apps, MainActivity.cachedApps);
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            AppEntry e = (AppEntry) MainActivity.apps.get(i);
            assertEquals("Example App " + (i + 1), e.getName());
            assertEquals("market://details?id=org.example.app" + (i + 1), e.getUrl());
            assertEquals(96, e.getBitmap().getWidth());
            // Every icon must be 96 px wide, and six distinct centre colours show each entry got
            // its own icon.
            colours.add(e.getBitmap().getPixel(48, 48));
        }
        assertEquals(6, colours.size());
        // The intent that started MainActivity is reused to build it, and the sixth name view must
        // show the sixth entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, openedAfter999ms(welcome)).setup().get();
        assertEquals("Example App 6", ((TextView) main.findViewById(R.id.app6name)).getText().toString());
    }

    @Test
    public void offlineLaunchFetchesNothingAndStillOpensMain() throws Exception {
        network(false);
        openedAfter999ms(launch());
        // The pause gives any background fetch time to reach the server before checking that none
        // did.
        Thread.sleep(300);
        assertTrue(requests.isEmpty());
        assertNull(MainActivity.apps);
    }

    @Test
    public void unparseableFeedKeepsListsAndReportsError() throws Exception {
        // Lists present before launch must survive a failed parse, compared by identity.
        List before = new ArrayList();
        MainActivity.apps = before;
        MainActivity.cachedApps = before;
        // A truncated document makes parsing fail; the error must be sent to the server and kept
        // in AppState.errorMessage, starting with the class name.
        feed = "<apps><app".getBytes("UTF-8");
        network(true);
        launch();
        await(() -> requests.stream().anyMatch(r -> r.contains("Class: AppsXmlParser <br> Method: run <br> Error:")));
        assertTrue(AppState.errorMessage.startsWith("Class: AppsXmlParser"));
        assertSame(before, MainActivity.apps);
        assertSame(before, MainActivity.cachedApps);
    }
}
