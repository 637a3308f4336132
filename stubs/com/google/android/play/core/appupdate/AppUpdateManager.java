// Stand-in for Play Core's in-app update (an app store library, not served here): the update
// manager. There is no store, so it answers "no update" (availability 1) unless a test sets
// availability, and its update flow only logs.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class AppUpdateManager {
    public static int availability = 1;

    public AppUpdateManager(Context context) {
    }

    /**
     * Asks for the update info.
     */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        TaskCompletionSource<AppUpdateInfo> source = new TaskCompletionSource<>();
        source.setResult(new AppUpdateInfo(availability));
        return source.task;
    }

    /**
     * Starts the update flow.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Log.i("update", "update flow started, type " + type);
        // Always true and launches nothing, so requestCode never brings a result back; Play Core
        // starts the flow or returns false.
        return true;
    }
}
