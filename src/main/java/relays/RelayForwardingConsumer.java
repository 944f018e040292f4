package relays;

import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards each value into a relay unchanged (kind names the call site: 3 to 5 are the basic-info
 * form's birthday, financial condition and PEPS updates).
 */
public final class RelayForwardingConsumer implements Consumer<Object> {
    public final Relay<Object> relay;
    public final int kind;

    @SuppressWarnings("unchecked")
    public RelayForwardingConsumer(Relay<?> relay, int kind) {
        this.relay = (Relay<Object>) relay;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        relay.accept(value);
    }
}
