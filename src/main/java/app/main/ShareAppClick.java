/*
 * Opens a share chooser with a plain-text message that ends in the app's store link, built from
 * its own package name, and then logs a share_app event.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.coner.allvideodownloadersnapdownloader.MainActivity;

public final class ShareAppClick implements View.OnClickListener {

    private final MainActivity activity;

    @Override
    public final void onClick(View v) {
        String shareText = ("All video downloader App Download Now" + " - " +
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        activity.startActivity(Intent.createChooser(shareIntent, "Share With Friends:"));
        // The event is logged as soon as the chooser is started, whether or not the user goes on
        // to share.
        activity.logEvent("share_app", "share app");
    }

    public ShareAppClick(MainActivity activity) {
        this.activity = activity;
    }
}
