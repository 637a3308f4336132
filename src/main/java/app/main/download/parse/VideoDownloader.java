/*
 * Downloads a page on a background AsyncTask, pulls a video link and title out of it, and reports
 * to the download listener from onPostExecute. doInBackground writes its results into the outer
 * object's fields (videoUrl, title, success, error, plus the accumulated lines and html).
 * onPostExecute reads them afterwards, so those fields are the state the two phases share.
 */
package app.main.download.parse;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.main.download.DownloadCallback;

public class VideoDownloader {

    public DownloadCallback callback;
    public String videoUrl;
    public String title;
    /**
     * Set true only after every parsing step in doInBackground finishes without throwing.
     */
    public boolean success;
    /**
     * Holds each line read, without line breaks; html is these lines joined with no separator, so
     * a marker split across two lines is still found.
     */
    public ArrayList<String> list = new ArrayList<>();
    public String html = "";

    /**
     * Stays null on success; the catch sets it to the exception message, and onPostExecute passes
     * it to onError.
     */
    public String error = null;

    public VideoDownloader(Context context, DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * Reads and parses in doInBackground, then reports from onPostExecute; all results pass
     * through the outer instance's fields.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Void> {

        public String url;

        public DownloadTask(String url) {
            this.url = url;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            BufferedReader reader = null;
            try {
                // This local URL shadows the url field; this.url is still the string given to the
                // constructor.
                URL url = new URL(this.url);
                HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setRequestMethod("GET");
                httpConnection.connect();
                // A non-200 status is only logged; reading continues and the parse below decides
                // the outcome.
                if (httpConnection.getResponseCode() != 200) {
                    Log.e("err - ", "Server returned HTTP " + httpConnection.getResponseCode()
                            + " " + httpConnection.getResponseMessage());
                }

                // The body is read through url.openStream(), which opens a second connection, not
                // through httpConnection.
                reader = new BufferedReader(new InputStreamReader(url.openStream()));

                String line;

                while ((line = reader.readLine()) != null) {
                    list.add(line);
                    Log.e("lines", line);
                }
                // For example, lines "<ti" and "tle>" join into "<title>".
                for (String s: list){
                    html = html + s;
                }


                // Adding 7 skips "<title>"; a missing closing tag makes substring throw, which
                // ends in the catch.
                int si = html.indexOf("<title>") + 7;
                int ei = html.indexOf("</title>");
                String title = html.substring(si, ei);

                String ogVideo = VideoParser.extractUrlAfter(html, "property=\"og:video\"");
                String thumbnailUrl = VideoParser.extractUrlAfter(html, "property=\"og:image\"").replaceAll("amp;", "");

                String videoUrl = ogVideo.replaceAll("amp;", "");

                // when og:video points to an image, take the link after the "_53mw" element
                if (videoUrl.contains(".png")) {

                    int d = html.indexOf("class=\"_53mw\"");
                    si = html .indexOf("https:",d);
                    // The end is the first & after the first "oe" at least 7 characters past the
                    // class marker.
                    ei = html.indexOf("&", html.indexOf("oe",d + 7));

                    videoUrl = html.substring(si,ei);
                    videoUrl = videoUrl.replaceAll("\\\\", "/")
                            .replaceAll("//", "/").replaceAll("amp;", "");
                }

                // fall back to the escaped "video_url" value
                if (!videoUrl.startsWith("https")) {
                    int c = html.indexOf("video_url");
                    si = html.indexOf("http",c);
                    ei = html.indexOf("\"",si);
                    videoUrl = html.substring(si,ei).replace("\\","__")
                            .replaceAll("__u0026","&");

                }

                // Written to the outer fields only after every step succeeded, so an exception
                // leaves videoUrl and title as they were.
                VideoDownloader.this.videoUrl = videoUrl;
                VideoDownloader.this.title = title;

                Log.e("url",videoUrl);
                Log.e("thumb",thumbnailUrl);
                Log.e("title",title);

                success = true;
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e("TAG", "Download Error Exception " + ex.getMessage());
                // getMessage can return null; then success is false and error is null, so
                // onPostExecute reports nothing.
                error = ex.getMessage();
            } finally {
                try {
                    // Errors while closing are ignored, so they cannot replace the outcome
                    // recorded above.
                    if (reader != null) reader.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A page whose trimmed title starts with Login is reported as login_request instead of
            // a result.
            if (success) {
                if (title.trim().startsWith("Login")) {
                    ((VideoDownloaderActivity.DownloadListener) callback).activity.showMessage("login_request");
                } else {
                    ((VideoDownloaderActivity.DownloadListener) callback).onSuccess(videoUrl, title);
                }
            } else if (error != null) {
                ((VideoDownloaderActivity.DownloadListener) callback).onError(error);
            }
        }
    }


}
