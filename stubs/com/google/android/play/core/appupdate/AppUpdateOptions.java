// Stand-in for Play Core's in-app update (an app store library, not served here): the options of
// an update flow.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {

    public static AppUpdateOptions defaultOptions(int type) {
        // Drops type, unlike Play Core's options, which keep it.
        return new AppUpdateOptions();
    }
}
