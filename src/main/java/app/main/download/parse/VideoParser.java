/*
 * Starts the Volley-based page parse and provides the URL extraction helper that ResponseListener
 * and VideoDownloader share.
 */
package app.main.download.parse;

import android.content.Context;

import app.main.download.DownloadCallback;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class VideoParser {
    public DownloadCallback callback;
    public Context context;

    public VideoParser(Context context, DownloadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Fetches the page with Volley; ResponseListener or ErrorListener reports to the callback.
     */
    public void parse(String url) {
        // Builds a new request queue on every call.
        Volley.newRequestQueue(context).add(new StringRequest(url, new ResponseListener(this), new ErrorListener(this)));
    }

    public static String extractUrlAfter(String html, String indexOfString) {
        int si = html.indexOf("http", html.indexOf(indexOfString));
        return html.substring(si, html.indexOf("\"", si));
    }

}
