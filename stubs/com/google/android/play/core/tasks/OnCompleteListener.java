// Stand-in for Play Core (an app store library, not served here): a task's complete listener.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
