package app.main;

import android.content.Intent;
import android.view.View;

import com.coner.allvideodownloadersnapdownloader.MainActivity;

public final class ShareAppClick implements View.OnClickListener {

    private final MainActivity activity;

    @Override
    public final void onClick(View v) {
        // The store link is built from the installed package name, so it follows the app ID.
        String myurl = ("All video downloader App Download Now" + " - " +
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent myshareintent = new Intent(Intent.ACTION_SEND);
        myshareintent.setType("text/plain");
        myshareintent.putExtra(Intent.EXTRA_TEXT, myurl);
        // The chooser lets the user pick the target app every time.
        activity.startActivity(Intent.createChooser(myshareintent, "Share With Friends:"));
        // The event is logged once the chooser has started.
        activity.logEvent("share_app", "share app");
    }

    public ShareAppClick(MainActivity activity) {
        this.activity = activity;
    }
}
