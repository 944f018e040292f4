/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/** Where an event goes: the backend's name, its extras and the priority. */
public final class TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public Priority getPriority() {
        return priority;
    }
}
