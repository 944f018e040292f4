/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.firebase.transport;

/** The span of time, in milliseconds, that a set of client metrics covers. */
public final class TimeWindow {
    private static final TimeWindow DEFAULT_INSTANCE = new TimeWindow(0L, 0L);
    private final long startMs;
    private final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public static TimeWindow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getStartMs() {
        return startMs;
    }

    public long getEndMs() {
        return endMs;
    }
}
