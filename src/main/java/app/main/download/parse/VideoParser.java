package app.main.download.parse;

import android.content.Context;

import app.main.download.DownloadCallback;

public class VideoParser {
    public DownloadCallback callback;
    public Context context;

    public VideoParser(Context context, DownloadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * A missing marker makes indexOf search from -1, which means from the start. A missing closing
     * quote throws StringIndexOutOfBoundsException.
     */
    public static String extractUrlAfter(String html, String indexOfString) {
        int si = html.indexOf("http", html.indexOf(indexOfString));
        return html.substring(si, html.indexOf("\"", si));
    }

}
