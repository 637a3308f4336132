/*
 * Extracts a video link and a page title from fetched HTML, then hands them to the download
 * listener or shows invalid_url. The title is the text between the title tags and the link follows
 * the og:video meta property. Any exception while parsing falls back to placeholder strings, which
 * the https check then rejects.
 */
package app.main.download.parse;

import com.android.volley.Response;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public class ResponseListener implements Response.Listener<String> {

    public final VideoParser parser;

    public ResponseListener(VideoParser parser) {
        this.parser = parser;
    }

    @Override
    public void onResponse(String html) {
        String url;
        String title;
        try {
            // Adding 7 skips the length of "<title>"; a missing closing tag gives ei -1, so
            // substring throws and control goes to the catch.
            int si = html.indexOf("<title>") + 7;
            int ei = html.indexOf("</title>");
            title = html.substring(si, ei);

            String videoUrl = VideoParser.extractUrlAfter(html, "property=\"og:video\"");
            String imageUrl = VideoParser.extractUrlAfter(html, "property=\"og:image\"").replaceAll("amp;", "");

            // remove "amp;"
            url = videoUrl.replaceAll("amp;", "");

            // when og:video points to an image, take the link after the "_53mw" element
            if (url.contains(".png")) {
                int d = html.indexOf("class=\"_53mw\"");
                si = html.indexOf("https:", d);
                // The end is the first & after the first "oe" found at least 7 characters past the
                // start of the class marker.
                ei = html.indexOf("&", html.indexOf("oe", d + 7));

                url = html.substring(si, ei);
                url = url.replaceAll("\\\\", "/")
                        .replaceAll("//", "/").replaceAll("amp;", "");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            url = "so sorry";
            title = "video not found";
        }

        boolean isHttps = url.startsWith("https://");

        // The non-short-circuit | runs both contains checks, but the result matches ||.
        if (!isHttps || url.contains("<") | url.contains(">")) {
            ((VideoDownloaderActivity.DownloadListener) parser.callback).activity.showMessage("invalid_url");
        } else {
            ((VideoDownloaderActivity.DownloadListener) parser.callback).onSuccess(url, title);
        }
    }
}
