/*
 * Dialog button listener that keeps a URL and a source tag from its constructor and, on any button
 * press, passes the trimmed URL and that tag to MainActivity.openDownloader.
 */
package app.main;

import android.content.DialogInterface;

import com.coner.allvideodownloadersnapdownloader.MainActivity;

public final class ConfirmUrlClick implements DialogInterface.OnClickListener {

    private final MainActivity mainActivity;
    private final String url;
    private final String source;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not checked.
        mainActivity.openDownloader(url.trim(), source);
    }

    public ConfirmUrlClick(MainActivity mainActivity, String url, String source) {
        this.mainActivity = mainActivity;
        this.url = url;
        this.source = source;
    }
}
