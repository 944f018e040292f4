/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport;

/** One event to send: an optional code, the payload and its priority. */
public final class Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    private Event(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    /** The payload with no code, at default priority. */
    public static <T> Event<T> ofData(T payload) {
        return new Event<>(null, payload, Priority.DEFAULT);
    }

    public Integer getCode() {
        return code;
    }

    public T getPayload() {
        return payload;
    }

    public Priority getPriority() {
        return priority;
    }
}
