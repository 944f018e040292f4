/* Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (Google datatransport, not served here): only the members this project calls. */
// Runs a critical section of the event store under its guard; here the guard is this object's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> criticalSection);

    interface CriticalSection<T> {
        T execute();
    }
}
