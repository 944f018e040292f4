/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

/** An event on its way to a backend, as the event store keeps it. */
public final class EventInternal {
    private final String transportName;
    private final Integer code;
    private final EncodedPayload encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> autoMetadata;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, Map<String, String> autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        // In this stub a null metadata map becomes an empty one. The library's builder rejects
        // null metadata with a NullPointerException.
        this.autoMetadata = autoMetadata == null ? new HashMap<String, String>() : autoMetadata;
    }

    public String getTransportName() {
        return transportName;
    }

    public Integer getCode() {
        return code;
    }

    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public Map<String, String> getAutoMetadata() {
        return autoMetadata;
    }
}
