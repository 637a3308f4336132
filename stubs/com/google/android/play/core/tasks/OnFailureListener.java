// Stand-in for Play Core (an app store library, not served here): a task's failure listener.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
