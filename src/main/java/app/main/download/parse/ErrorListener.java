package app.main.download.parse;

import c.a.b.q;
import c.a.b.u;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public class ErrorListener implements q.a_2 {

    public final VideoParser parser;

    public ErrorListener(VideoParser parser) {
        this.parser = parser;
    }

    @Override
    public void a(u error) {
        // The null check comes first so that contains() is never called on a null message.
        if (error.getMessage() == null || error.getMessage().contains("\": No address")
                || error.getMessage().contains("Connection")
                || error.getMessage().contains("connection")) {
            ((VideoDownloaderActivity.DownloadListener) parser.callback).activity.showMessage("failed_connection");
        } else {
            // Messages that are not connection-related are passed to onError unchanged.
            String message = error.getMessage();
            ((VideoDownloaderActivity.DownloadListener) parser.callback).onError(message);
        }
    }
}
