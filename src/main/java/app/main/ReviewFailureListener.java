package app.main;

import android.widget.Toast;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

/**
 * Registered by ReviewSuccessListener; shows a fixed toast and ignores the exception.
 */
public final class ReviewFailureListener implements c.c.b.d.a.i.b_2 {

    private final VideoDownloaderActivity activity;

    @Override
    public final void b(Exception exception) {
        Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
    }

    public ReviewFailureListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
