/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.firebase.transport;

/** How many events of one kind were dropped, and why. */
public final class LogEventDropped {
    private final long eventsDroppedCount;
    private final Reason reason;

    public LogEventDropped(long eventsDroppedCount, Reason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    public long getEventsDroppedCount() {
        return eventsDroppedCount;
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        private final int number;

        Reason(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
