/*
 * Declares recording of an event id's callback result and error, plus configuration access.
 */
package app.callbacks2;

import app.transport.Transport;
import app.transport.TransportConfig;

public interface EventRecorder {
    void record(long id, Transport.Callback callback, String error);

    TransportConfig getConfig();
}
