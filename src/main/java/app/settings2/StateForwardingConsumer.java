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
        if (kind == 0 && value instanceof kotlin.Triple) {
            // Kind 0, the morning notification screen: the rows after a switch, the third of
            // (key, setting, rows).
            subject.accept(((kotlin.Triple) value).getThird());
            return;
        }
        subject.accept(value);
    }
}
