// Stand-in for Play Core (an app store library, not served here): a task's success listener.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
