package streams;

import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards each form value into a relay unchanged (kind names the call site: 4 and 5 are the
 * basic-info form's nationality and home address updates).
 */
public final class InputForwardingConsumer implements Consumer<Object> {
    public final Relay<Object> relay;
    public final int kind;

    @SuppressWarnings("unchecked")
    public InputForwardingConsumer(Relay<?> relay, int kind) {
        this.relay = (Relay<Object>) relay;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        relay.accept(value);
    }
}
