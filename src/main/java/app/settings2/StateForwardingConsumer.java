package app.settings2;

import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards each value to a screen's state relay (kind names the call site: 10 is the receive
 * presenter's reloaded address after a new one was made).
 */
public final class StateForwardingConsumer implements Consumer<Object> {
    public final Relay<Object> subject;
    public final int kind;

    @SuppressWarnings("unchecked")
    public StateForwardingConsumer(Relay<?> subject, int kind) {
        this.subject = (Relay<Object>) subject;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        subject.accept(value);
    }
}
