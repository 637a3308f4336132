/*
 * Countdown that cancels the notification with id 501 through the given NotificationManager once
 * millisInFuture has elapsed; the ticks do nothing.
 */
package app.main;

import android.app.NotificationManager;
import android.os.CountDownTimer;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public class NotificationTimer extends CountDownTimer {
    private final NotificationManager notificationManager;

    public NotificationTimer(VideoDownloaderActivity activity, long millisInFuture, long countDownInterval, NotificationManager notificationManager, int i) {
        super(millisInFuture, countDownInterval);
        this.notificationManager = notificationManager;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        // The id has to match the one the notification was posted with, or nothing is removed.
        notificationManager.cancel(501);
    }
}
