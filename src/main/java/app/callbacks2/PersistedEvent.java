package app.callbacks2;

import mapper.Event;
import mapper.TransportContext;

/**
 * Immutable value type. Equality covers id, transport context and event.
 */
public final class PersistedEvent extends PersistedEventBase {

    public final long id;

    public final TransportContext transportContext;

    public final Event event;

    public PersistedEvent(long id,
                   TransportContext transportContext,
                   Event event) {
        this.id = id;
        // Nulls are rejected here, so the getters never return null and equals and hashCode skip
        // null checks.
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
    public Event getEvent() {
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
        // Any PersistedEventBase with the same values counts as equal, not only this class.
        if (o instanceof PersistedEventBase) {
            PersistedEventBase that = (PersistedEventBase) o;
            return (this.id == that.getId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves.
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
