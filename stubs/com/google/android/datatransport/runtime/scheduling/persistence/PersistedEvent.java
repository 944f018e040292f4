/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** An event as the event store keeps it: its row id, the transport it goes through, the event. */
public abstract class PersistedEvent {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventInternal getEvent();
}
