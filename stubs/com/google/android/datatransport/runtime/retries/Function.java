/* Stand-in for DataTransport (not served here): the retry step type that the upload backend runs. */
package com.google.android.datatransport.runtime.retries;

/** One attempt of a retried operation: turns the input into a result or throws. */
public interface Function<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
