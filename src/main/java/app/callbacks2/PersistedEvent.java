/*
 * Holds one stored transport event with its row id and context, and gives value equality, hashing
 * and a readable string over those three fields. The constructor rejects a null context or event,
 * so the getters, equals and hashCode can dereference them without checks.
 */
package app.callbacks2;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent extends com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent {

    public final long id;

    public final TransportContext transportContext;

    public final EventInternal event;

    public PersistedEvent(long id,
                   TransportContext transportContext,
                   EventInternal event) {
        this.id = id;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public EventInternal getEvent() {
        return event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any persisted event with the same values counts as equal, not only this class.
        if (o instanceof com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) {
            com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent that = (com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) o;
            // Ids compare by value, while the context and the event use their own equals.
            return (this.id == that.getId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running value by 1000003 and then xoring in
        // the field's hash, so the order of the fields affects the result.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into an int by xoring its high and low halves. Id 1 gives 0 ^ 1 = 1,
        // and id 4294967296 (2^32) also gives 1 after the cast.
        h$ ^= (int) ((this.id >>> 32) ^ this.id);
        h$ *= 1000003;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id=" + id + ", "
                + "transportContext=" + transportContext + ", "
                + "event=" + event
                + "}";
    }

}
