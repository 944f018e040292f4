/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport;

/** Sends events of one kind to its backend. */
public interface Transport<T> {
    void send(Event<T> event);
}
