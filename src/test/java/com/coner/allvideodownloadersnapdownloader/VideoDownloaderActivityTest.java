/*
 * Drives VideoDownloaderActivity end to end. A local HTTP server serves fixed pages per path,
 * links to it are typed on MainActivity so the find button starts the downloader, and waitFor
 * polls while idling the main looper until the load settles. The tests cover title and link
 * extraction, load and playback errors, the download request and its notification, file-name
 * checks, the permission flow and the rating dialog.
 */
package com.coner.allvideodownloadersnapdownloader;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.main.storage.ReviewDatabase;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Loading a link's video, playing it, saving it and rating the app.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloaderActivityTest {

    /**
     * The link both parsers must extract, with its query separator as a plain ampersand.
     */
    static final String VIDEO = "https://cdn.example/v.mp4?a=1&b=2";
    /**
     * An og:image tag precedes og:video, so taking the first og tag would yield the image.
     */
    static final String OG = "<meta property=\"og:image\" content=\"https://cdn.example/i.jpg\"/><meta property=\"og:video\" content=";
    static final Map<String, String> PAGES = Map.of(
            "/fb/video", "<html><title>Abc</title>" + OG + "\"https://cdn.example/v.mp4?a=1&amp;b=2\"/></html>",
            "/fb/none", "<html><title>Abc</title></html>",
            "/ig/video", "<title>Def</title>" + OG + "\"http://cdn.example/v.mp4\"/>{\"video_url\":\"https://cdn.example/v.mp4?a=1\\u0026b=2\"}",
            "/ig/login", "<title>Login to see it</title>" + OG + "\"https://cdn.example/v.mp4\"/>",
            "/ig/none", "<html></html>");

    private HttpServer server;

    @Before
    public void serve() throws IOException {
        // Port 0 lets the system pick a free port, which load reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Only paths listed in PAGES are answered with a body.
            byte[] body = PAGES.get(exchange.getRequestURI().getPath()).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Allows up to 500 rounds of 20 ms, about 10 seconds, before failing. Each round idles the
     * main looper so results posted from background threads reach the activity.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Types the link on the launched main screen, finds it and opens the downloader that it starts.
     */
    static VideoDownloaderActivity open(String link) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.urlInput.setText(link);
        main.findViewById(R.id.find_button).performClick();
        return Robolectric.buildActivity(VideoDownloaderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns once the video is loaded or the error layout shows; both are possible, so callers
     * assert which one happened.
     */
    private VideoDownloaderActivity load(String path) throws InterruptedException {
        VideoDownloaderActivity activity = open("http://localhost:" + server.getAddress().getPort() + path);
        waitFor(() -> activity.videoLoaded || activity.errorLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * The caller must have granted storage permission; otherwise no name dialog opens and the
     * newest dialog is an older one.
     */
    private static Dialog download(VideoDownloaderActivity activity, String name) {
        activity.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.file_name_input)).setText(name);
        dialog.findViewById(R.id.file_download_button).performClick();
        return dialog;
    }

    /**
     * Robolectric's view of the app's DownloadManager, which records enqueued requests.
     */
    private static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void fbLinkPlaysItsVideoWithItsTitle() throws InterruptedException {
        VideoDownloaderActivity activity = load("/fb/video");
        // The page's &amp; has become a plain ampersand in the link.
        assertEquals(VIDEO, activity.videoUrl);
        assertEquals("Abc", activity.postText);
        assertEquals(VIDEO, shadowOf(activity.videoView).getVideoURIString());
    }

    @Test
    public void igLinkFallsBackToTheVideoUrlValue() throws InterruptedException {
        VideoDownloaderActivity activity = load("/ig/video");
        assertEquals(VIDEO, activity.videoUrl);
        assertEquals("Def", activity.postText);
    }

    @Test
    public void loadErrorsShowTheirMessageAndReloadOrGoBack() throws Exception {
        // A Facebook page without og:video yields the invalid_url message.
        VideoDownloaderActivity activity = load("/fb/none");
        assertEquals(activity.getString(R.string.invalid_url), activity.messageText.getText().toString());
        // The Instagram page titled as a login prompt yields login_request.
        assertEquals(activity.getString(R.string.login_request), load("/ig/login").messageText.getText().toString());
        assertFalse(load("/ig/none").videoLoaded);
        int closed;
        // Binding port 0 and closing the socket leaves a port with no listener, so the connection
        // is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        VideoDownloaderActivity refused = open("http://localhost:" + closed + "/fb");
        waitFor(() -> refused.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(refused.getString(R.string.failed_connection), refused.messageText.getText().toString());

        // activity is still the /fb/none one, whose failed load labelled the button reload.
        assertEquals("reload", activity.actionButton.getText().toString());
        // Reloading hides the error and shows loading at once, before the new load fails again.
        activity.actionButton.performClick();
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        waitFor(() -> activity.errorLayout.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void preparedVideoOffersItsDownloadAndAPlaybackErrorGoesBack() throws InterruptedException {
        VideoDownloaderActivity activity = load("/fb/video");
        // The prepared and error callbacks are called by hand with a null player.
        shadowOf(activity.videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(View.VISIBLE, activity.downloadButton.getVisibility());
        assertEquals("Abc", activity.postTextView.getText().toString());

        // A playback error shows its own message, clears videoLoaded and makes the action button
        // close the screen.
        shadowOf(activity.videoView).getOnErrorListener().onError(null, 1, 0);
        assertEquals("Try Other Url !", activity.messageText.getText().toString());
        assertFalse(activity.videoLoaded);
        activity.actionButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadEnqueuesTheCleanedNameAndNotifiesForAWhile() throws InterruptedException {
        VideoDownloaderActivity activity = load("/fb/video");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Removing ':' and '?' from "My: video?" plus 90 a's leaves "My video" plus 90 a's, 98
        // characters. The name is cut to 90, keeping 82 a's, before ".mp4" is added.
        assertFalse(download(activity, "My: video?" + "a".repeat(90)).isShowing());

        assertEquals(1, downloads().getRequestCount());
        DownloadManager.Request request = downloads().getRequest(0);
        assertEquals(VIDEO, shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/My video" + "a".repeat(82) + ".mp4"));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(501));
        // Six seconds covers the 5000 ms timer, after which notification 501 is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(notifications).getNotification(501));
    }

    @Test
    public void withoutPermissionOrNameNothingIsDownloaded() throws InterruptedException {
        VideoDownloaderActivity activity = load("/fb/video");
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.downloadButton.performClick();
        // Without permission, the click requests it with code 1 and opens no dialog.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // Calling the result method with a grant opens the name dialog, as the system callback
        // would.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.file_name_input);
        // Blank input switches the field to the error background; download then keeps the dialog
        // open and enqueues nothing.
        name.setText("  ");
        assertEquals(R.drawable.file_name_input_error_bg, shadowOf(name.getBackground()).getCreatedFromResId());
        dialog.findViewById(R.id.file_download_button).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void bestFaceRunsTheInAppReviewToSubmit() throws InterruptedException {
        VideoDownloaderActivity activity = load("/fb/video");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download(activity, "clip");
        // The rating dialog is newest after the first download because the stored status starts at
        // 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.face_best).performClick();
        assertEquals(1, new ReviewDatabase(activity).getReviewStatus());
        shadowOf(Looper.getMainLooper()).idle();

        Intent review = shadowOf(activity).getNextStartedActivity();
        // The in-app review runs through Play Core's wrapper activity, which is launched here to
        // finish the flow.
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Submit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lowFaceOnlyStoresTheStatusAndARatedAppIsNotAskedAgain() throws InterruptedException {
        VideoDownloaderActivity activity = load("/fb/video");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download(activity, "clip");
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.face_very_bad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rating.isShowing());
        assertEquals(1, new ReviewDatabase(activity).getReviewStatus());
        // The very bad face stores status 1 and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Dialog name = download(activity, "clip2");
        // With status 1 stored, the second download shows no rating dialog, so the name dialog
        // stays newest.
        assertEquals(name, ShadowDialog.getLatestDialog());
    }
}
