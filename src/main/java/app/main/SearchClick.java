/*
 * Checks the URL typed into MainActivity and routes it. With no connection or an empty field it
 * shows an alert. An http or https URL that contains facebook/fb or instagram/ig is saved as the
 * previous URL, logged, and opened with source fb or ig. Any other https URL is refused as
 * unsupported, and everything else as invalid.
 */
package app.main;

import android.view.View;

import com.coner.allvideodownloadersnapdownloader.MainActivity;

public final class SearchClick implements View.OnClickListener {

    private final MainActivity activity;

    @Override
    public final void onClick(View v) {
        String url;
        String error;
        String error2;
        // Two spaces are appended, and every check trims again, so the padding never reaches the
        // history or the downloader.
        url = (activity.urlInput.getText().toString() + "  ");
        error = "No Internet Connection";
        error2 = "Please Enable Your Mobile Internet Connection.";
        if (!NetworkState.isConnected(activity)) {
            //no internet
            activity.showAlert(error, error2);
        } else {
            if (url.trim().isEmpty()) {
                //na url
                error = "Empty !";
                error2 = "Please Enter Video url.";
                activity.showAlert(error, error2);
            } else {
                // The match is by substring and the fb test comes first: an http URL whose path
                // holds fbx goes to fb even if it also contains instagram.
                if ((url.trim().startsWith("https://") | url.trim().startsWith("http://")) && ((url.trim().contains("facebook") | (url.trim().contains("fb"))))) {
                    activity.urlHistory.updatePreviousUrl(url.trim());
                    activity.logEvent("find_fb_video", "find fb video");
                    activity.openDownloader(url.trim(), "fb");
                } else {
                    if ((url.trim().startsWith("https://") | url.trim().startsWith("http://")) && ((url.trim().contains("ig") | (url.trim().contains("instagram"))))) {
                        activity.urlHistory.updatePreviousUrl(url.trim());
                        activity.logEvent("find_ig_video", "find ig video");
                        activity.openDownloader(url.trim(), "ig");
                    } else {
                        // Only https reaches the unsupported alert; an http URL with neither
                        // marker falls through to the invalid-url alert below.
                        if (url.trim().startsWith("https://")) {
                            //unsupported site
                            error = "Not Support !";
                            error2 = "This url is not allow here.";
                            activity.showAlert(error, error2);
                        } else {
                            //no good url
                            error = "Invalid Url";
                            error2 = "Please Enter Valid Video url.";
                            activity.showAlert(error, error2);
                            // Selecting the whole field lets the user type over the rejected URL
                            // directly.
                            activity.urlInput.selectAll();
                        }
                    }
                }
            }
        }

    }

    public SearchClick(MainActivity activity) {
        this.activity = activity;
    }
}
