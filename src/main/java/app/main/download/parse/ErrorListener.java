/*
 * Reports a failed Volley page request to the download listener behind the parser's callback. It
 * chooses between a connection message and the raw error text.
 */
package app.main.download.parse;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public class ErrorListener implements Response.ErrorListener {

    public final VideoParser parser;

    public ErrorListener(VideoParser parser) {
        this.parser = parser;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null message, or one containing "\": No address", "Connection" or "connection", counts
        // as a connection failure and shows failed_connection; any other message goes to onError
        // unchanged.
        if (error.getMessage() == null || error.getMessage().contains("\": No address")
                || error.getMessage().contains("Connection")
                || error.getMessage().contains("connection")) {
            ((VideoDownloaderActivity.DownloadListener) parser.callback).activity.showMessage("failed_connection");
        } else {
            String message = error.getMessage();
            ((VideoDownloaderActivity.DownloadListener) parser.callback).onError(message);
        }
    }
}
