package app.identification.callbacks;

import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.functions.Consumer;

/** Puts each value into a screen's state relay (kind names the call site). */
public final class RelayValueConsumer implements Consumer<Object> {
    public final Relay<Object> relay;
    public final int kind;

    @SuppressWarnings("unchecked")
    public RelayValueConsumer(Relay<?> relay, int kind) {
        this.relay = (Relay<Object>) relay;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        relay.accept(value);
    }
}
