package app.main;

import android.widget.Toast;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

/**
 * Shows a fixed toast without reading the task it gets.
 */
public final class SubmitListener implements c.c.b.d.a.i.a_2 {

    private final VideoDownloaderActivity activity;

    @Override
    public final void a(c.c.b.d.a.i.r task) {
        Toast.makeText(activity, "Submit", Toast.LENGTH_SHORT).show();
    }

    public SubmitListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
