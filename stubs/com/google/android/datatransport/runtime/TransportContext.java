/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/** Where an event goes: the backend's name, its extras and the priority. */
public final class TransportContext {
    /**
     * Unlike the library's TransportContext, which compares by backend name, extras and priority,
     * this stub keeps Object's equals and hashCode, so two contexts with the same fields are
     * different map keys.
     */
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

    public static Builder builder() {
        return new Builder().setPriority(Priority.DEFAULT);
    }

    /** Builds a TransportContext field by field. */
    public static final class Builder {
        private String backendName;
        private byte[] extras;
        private Priority priority;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName or priority");
            }
            return new TransportContext(backendName, extras, priority);
        }
    }
}
