/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.time;

/** A source of the current time in milliseconds. */
public interface Clock {
    long getTime();
}
