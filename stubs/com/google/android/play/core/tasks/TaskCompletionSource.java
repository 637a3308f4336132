// Stand-in for Play Core (an app store library, not served here): completes its task.
package com.google.android.play.core.tasks;

public class TaskCompletionSource<ResultT> {
    public final Task<ResultT> task = new Task<>();

    public void setResult(ResultT result) {
        // Overwrites an earlier result, where Play Core throws once the task is complete.
        task.result = result;
        task.complete = true;
        task.notifyListeners();
    }
}
