/* Stand-in for DataTransport (not served here): the failure of a guarded database step. */
package com.google.android.datatransport.runtime.synchronization;

/** Thrown when the event store could not get its lock or open its database in time. */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
