// Stand-in for Play Core's in-app update (an app store library, not served here): the update info.
package com.google.android.play.core.appupdate;

import android.content.Intent;

public class AppUpdateInfo {
    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    /**
     * 1: no update, 2: an update is available.
     */
    public int updateAvailability() {
        return availability;
    }

    /**
     * The intent of an update flow with these options, or null when there is no update.
     */
    public Intent getUpdateIntent(AppUpdateOptions options) {
        return availability == 2 ? new Intent() : null;
    }
}
