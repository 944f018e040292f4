package app.bindings;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards each value of one input of the server settings form into the relay the form's other
 * streams read from. The kind is the caller's case number; every kind forwards unchanged.
 */
public final class BooleanRelayConsumer implements Consumer<Boolean> {
    public final PublishRelay<Boolean> relay;
    public final int kind;

    public BooleanRelayConsumer(PublishRelay<Boolean> relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean value) {
        relay.accept(value);
    }
}
