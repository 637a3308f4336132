/*
 * Exercises MainActivity through Robolectric: the first-open dialog, the find button's routing of
 * links and its alerts, and the downloads and share buttons. It also covers the ads status served
 * by a local HTTP server, the update check driven by a static availability value, and links shared
 * through UrlReceiverActivity.
 */
package com.coner.allvideodownloadersnapdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.main.storage.AdsHandlerDatabase;
import app.main.storage.AdsStatusUpdater;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen and what reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Types text, presses find and returns the title of the newest alert. An input that shows no
     * alert would return an older alert's title.
     */
    private static String alertFor(MainActivity activity, String text) {
        activity.urlInput.setText(text);
        activity.findViewById(R.id.find_button).performClick();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void firstLaunchAsksOnceAndItsButtonOpensTheGuide() {
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.first_open_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(GideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Counts dialogs so far. A second launch must add none, since the first click stored that
        // the app was opened.
        int shown = ShadowDialog.getShownDialogs().size();
        launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void fbAndIgLinksAreStoredLoggedAndOpened() {
        MainActivity activity = launch();
        // Each pair is a link and the source tag the find button must derive from it.
        for (String[] link : new String[][]{{"https://www.facebook.com/watch?v=1", "fb"}, {"http://www.instagram.com/p/1", "ig"}}) {
            // The surrounding spaces check that the link is trimmed before it is stored and
            // forwarded.
            activity.urlInput.setText(" " + link[0] + " ");
            activity.findViewById(R.id.find_button).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoDownloaderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(link[0], next.getStringExtra("url"));
            assertEquals(link[1], next.getStringExtra("source"));
            // The first row holds the latest link, so in the second round it must already show the
            // Instagram link.
            Cursor stored = activity.urlHistory.getReadableDatabase().rawQuery("SELECT previous FROM previousUrl", null);
            stored.moveToFirst();
            assertEquals(link[0], stored.getString(0));
            stored.close();
            // Event names take the form find_ plus the tag plus _video.
            assertTrue(ShadowLog.getLogsForTag("event").stream().anyMatch(log -> log.msg.startsWith("find_" + link[1] + "_video")));
        }
    }

    @Test
    public void otherInputGetsItsAlert() {
        MainActivity activity = launch();
        // Blank input, an unsupported host and a link without an http or https scheme each get
        // their own alert title.
        assertEquals("Empty !", alertFor(activity, "  "));
        assertEquals("Not Support !", alertFor(activity, "https://example.com/v"));
        assertEquals("Invalid Url", alertFor(activity, "www.facebook.com/v"));
        // After the invalid link, the whole input from 0 to its length is selected for retyping.
        assertEquals(0, activity.urlInput.getSelectionStart());
        assertEquals(activity.urlInput.length(), activity.urlInput.getSelectionEnd());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted to the main looper before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());

        // With no active network, NetworkState reports offline, so a valid Facebook link gets the
        // no-connection alert and nothing starts.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("No Internet Connection", alertFor(activity, "https://www.facebook.com/watch?v=1"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadsOpenTheSystemScreenOrToastWithoutOne() {
        MainActivity activity = launch();
        activity.findViewById(R.id.downloads_button).performClick();
        assertEquals("android.intent.action.VIEW_DOWNLOADS", shadowOf(activity).getNextStartedActivity().getAction());

        // The downloader is opened on a local port 1 link only to reach its open-downloads button.
        VideoDownloaderActivity downloader = Robolectric.buildActivity(VideoDownloaderActivity.class,
                new Intent().putExtra("url", "http://localhost:1/v").putExtra("source", "ig")).setup().get();
        // With checkActivities on, Robolectric throws when no activity handles a started intent,
        // which drives the toast branch.
        shadowOf(downloader.getApplication()).checkActivities(true);
        downloader.findViewById(R.id.open_downloads_button).performClick();
        assertEquals("Download Manager is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsStatusIsStoredFromTheAdServer() throws Exception {
        MainActivity activity = launch();
        // The ads URL must name a local host and port. The server answers it with the file at the
        // same path under the stubs directory.
        URI uri = URI.create(activity.getString(R.string.ads_status_url));
        byte[] body = Files.readAllBytes(Paths.get("stubs", uri.getPath()));
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AdsHandlerDatabase ads = new AdsHandlerDatabase(activity);
            // A fresh database starts with ads off, so the flag turning on below comes from the
            // served answer.
            assertFalse(ads.isAdsEnabled());
            // This second launch sends a request the running server can answer; the first was sent
            // before the server started.
            launch();
            // Volley answers on its own thread and posts to the main looper, so the flag is polled
            // while idling.
            VideoDownloaderActivityTest.waitFor(ads::isAdsEnabled);
            // An answer without a boolean ads_enable keeps the stored status.
            new AdsStatusUpdater(ads).onResponse(new JSONObject("{\"ads_enable\":\"no\"}"));
            assertTrue(ads.isAdsEnabled());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void onlyAnAvailableUpdateStartsTheUpdateFlow() {
        launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("update").isEmpty());
        // availability is a static field of this AppUpdateManager; with 2, a launch logs one entry
        // under "update".
        AppUpdateManager.availability = 2;
        try {
            launch();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ShadowLog.getLogsForTag("update").size());
        } finally {
            // Reset in finally because the static value would otherwise carry into later tests.
            AppUpdateManager.availability = 1;
        }
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        MainActivity activity = launch();
        activity.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the store query for this app's package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        // Sharing logs exactly one event.
        assertEquals(1, ShadowLog.getLogsForTag("event").size());
    }

    @Test
    public void sharedFbLinkIsConfirmedOnTheMainScreenAndOpened() {
        // The spaces around the link check that it arrives trimmed at the downloader.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, " https://fb.watch/abc ");
        UrlReceiverActivity receiver = Robolectric.buildActivity(UrlReceiverActivity.class, share).setup().get();
        // Launches MainActivity with the intent the receiver started, as the system would.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(receiver).getNextStartedActivity()).setup().get();
        // Presses confirm in the dialog built from the url extra.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDownloaderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://fb.watch/abc", next.getStringExtra("url"));
        assertEquals("fb", next.getStringExtra("source"));
    }

    @Test
    public void otherSharedTextShowsTheReceiverScreenWhoseButtonGoesToMain() {
        // Text without a link shows the receiver screen instead of being forwarded.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this");
        UrlReceiverActivity receiver = Robolectric.buildActivity(UrlReceiverActivity.class, share).setup().get();
        receiver.findViewById(R.id.receiver_back_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(receiver).getNextStartedActivity().getComponent().getClassName());
    }
}
