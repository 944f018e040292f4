// Stand-in for Play services tasks (not served here): starts a task from a successful result.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
