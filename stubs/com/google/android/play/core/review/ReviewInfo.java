// Stand-in for Play Core's in-app review (an app store library, not served here): what a review
// flow needs. There is no store here, so it holds no confirmation intent.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {

    public PendingIntent getConfirmationIntent() {
        return null;
    }
}
