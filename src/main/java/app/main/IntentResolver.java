/*
 * Receives app update info and starts the update flow through the held AppUpdateManager, using the
 * held MainActivity as the host. It does so only when an update is available and an update intent
 * exists for the requested options.
 */
package app.main;

import android.content.IntentSender;

import com.coner.allvideodownloadersnapdownloader.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

public class IntentResolver implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;
    public final AppUpdateManager client;

    public IntentResolver(MainActivity activity, AppUpdateManager client) {
        this.activity = activity;
        this.client = client;
    }


    @Override
    public void onSuccess(AppUpdateInfo info) {
        // the flow is started only for availability 2 when the options are accepted
        if (info.updateAvailability() == 2) {
            // A null intent means these options are not allowed for this update, so no flow is
            // started.
            if (info.getUpdateIntent(AppUpdateOptions.defaultOptions(0)) != null) {
                try {
                    // Passes update type 0, the same value used for the options check, and request
                    // code 1, which comes back with the activity's result.
                    client.startUpdateFlowForResult(info, 0, activity, 1);
                } catch (IntentSender.SendIntentException e) {
                    // A failure to launch the intent is only printed; nothing is retried.
                    e.printStackTrace();
                }
            }
        }
    }

}
