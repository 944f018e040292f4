// Stand-in for Play services tasks (not served here): called with a finished task.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
