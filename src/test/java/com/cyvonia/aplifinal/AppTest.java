/*
 * Robolectric tests that run the app against a local HTTP server. Before each test a server on a
 * free port records the request URI and answers with the two-item playlist body under the current
 * status, and youtube.api points WeBucketGridFragment's request at it. Helpers open TabActivity
 * with a link, wait for the first tab's grid through Launch.loadedGrid, and fake an installed
 * YouTube app in the shadow package manager, which YouTubePlayerView's initialize looks up. The
 * last tests drive the player through its failure dialog and the retry in
 * YouTubeFailureRecoveryActivity.
 */
package com.cyvonia.aplifinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private HttpServer server;
    private String request;
    /**
     * The handler reads this on each request, so a test can change it before opening a category;
     * the body is sent whatever the status, so a 500 still carries items.
     */
    private int status = 200;
    private final String body = "{\"items\":["
            + "{\"snippet\":{\"title\":\"Uno\",\"resourceId\":{\"videoId\":\"id1\"}}},"
            + "{\"snippet\":{\"title\":\"Dos\",\"resourceId\":{\"videoId\":\"id2\"}}}]}";

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reports for the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Written on the server's thread; only the last request's URI is kept.
            request = exchange.getRequestURI().toString();
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The fragment reads this property in onCreate, so it has to be set before any category is
        // opened.
        System.setProperty("youtube.api", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        // Cleared so later tests without this server build the default googleapis.com URL.
        System.clearProperty("youtube.api");
        server.stop(0);
    }

    private static void installYouTube() {
        PackageInfo youTube = new PackageInfo();
        youTube.packageName = "com.google.android.youtube";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youTube);
    }

    private static TabActivity openCategory(int link) {
        return Robolectric.buildActivity(TabActivity.class, new Intent().putExtra("link", link)).setup().get();
    }

    private static GridView grid(TabActivity activity) throws InterruptedException {
        return Launch.loadedGrid((ViewPager) activity.findViewById(R.id.pager));
    }

    @Test
    public void launcherListsTheCategoriesAndOpensTheTappedOne() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView rows = main.getListView();
        // 19 rows and a match at index 18 show that the whole array is listed.
        assertEquals(19, rows.getCount());
        assertEquals(Ipsum.Frontlines1[18], rows.getItemAtPosition(18));
        shadowOf(rows).performItemClick(3);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("link", -1));
    }

    @Test
    public void categoryShowsItsTabAndTheServedTitles() throws Exception {
        TabActivity activity = openCategory(3);
        // Opening link 3 makes TabActivity point Ipsum.Articles at Articles4, the array the
        // fragment reads its URL from.
        assertEquals(Ipsum.Articles4, Ipsum.Articles);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Lista de Peliculas", pager.getAdapter().getPageTitle(0));
        GridView grid = grid(activity);
        assertEquals(2, grid.getCount());
        assertEquals("Dos", grid.getItemAtPosition(1));
        // Only the host was replaced, so the playlist id and the appended key reach the server
        // unchanged.
        assertTrue(request, request.contains("playlistId=PLgsCHaAPdKDHyYE6xwRCZSdrAHk8Lfl2d"));
        assertTrue(request, request.endsWith("&key=" + DeveloperKey.DEVELOPER_KEY));
    }

    @Test
    public void tapPlaysInPlayerViewWhenYouTubeIsInstalledElseOpensTheWatchPage() throws Exception {
        TabActivity withoutApp = openCategory(3);
        GridView grid = grid(withoutApp);
        // Item 1 maps to the second served id, id2, because ids follow the order of the titles.
        shadowOf(grid).performItemClick(1);
        Intent watch = shadowOf(withoutApp).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://www.youtube.com/watch?v=id2", watch.getDataString());

        // The installed flag is fixed in each fragment's arguments, so a new activity is opened
        // after installing to see the app.
        installYouTube();
        TabActivity withApp = openCategory(3);
        shadowOf(grid(withApp)).performItemClick(0);
        Intent play = shadowOf(withApp).getNextStartedActivity();
        assertEquals(PlayerView.class.getName(), play.getComponent().getClassName());
        assertEquals("id1", play.getStringExtra("Value"));
    }

    @Test
    public void failedRequestShowsAToastAndNoTitles() throws Exception {
        // With 500, getInputStream throws inside LoadTask, so a Toast appears and the grid stays
        // empty even though the body holds items.
        status = 500;
        GridView grid = grid(openCategory(0));
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(0, grid.getCount());
    }

    @Test
    public void backShowsTheInterstitialAndFinishes() {
        TabActivity activity = openCategory(3);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The InterstitialAd stub logs show and the unit id only when a load came first, so this
        // also checks that the ad was loaded before back finished the activity.
        assertEquals("show " + activity.getString(R.string.ad_unit_id), ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    @Test
    public void playerCuesTheValueWhenYouTubeIsInstalled() {
        installYouTube();
        PlayerView player = Robolectric.buildActivity(PlayerView.class, new Intent().putExtra("Value", "id1")).setup().get();
        // The player stub shows a cued id as the view's text, so this text shows that cueVideo
        // received the Value extra.
        assertEquals("id1", ((TextView) player.findViewById(R.id.youtube_view)).getText().toString());
    }

    @Test
    public void playerRecoversThroughTheDialogOnceYouTubeIsInstalled() {
        PlayerView player = Robolectric.buildActivity(PlayerView.class, new Intent().putExtra("Value", "id1")).setup().get();
        TextView view = (TextView) player.findViewById(R.id.youtube_view);
        // Without the app, initialize fails with SERVICE_MISSING: the text stays empty and the
        // recovery dialog is shown.
        assertEquals("", view.getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the queued work from the button click, so startActivityForResult has happened
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(player);
        ShadowActivity.IntentForResult store = shadow.getNextStartedActivityForResult();
        assertEquals("market://details?id=com.google.android.youtube", store.intent.getDataString());

        installYouTube();
        // Any result for the recovery request code starts a new initialize; with the app now
        // installed it succeeds and cues id1.
        shadow.receiveResult(store.intent, 0, null);
        assertEquals("id1", view.getText().toString());
    }
}
