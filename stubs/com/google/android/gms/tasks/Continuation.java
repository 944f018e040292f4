// Stand-in for Play services tasks (not served here): computes a value from a finished task.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
