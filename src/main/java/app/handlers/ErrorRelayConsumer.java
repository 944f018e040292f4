package app.handlers;

import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Consumer;

/** Hands a request's error on to the relay the error view is driven from. */
public final class ErrorRelayConsumer implements Consumer<Throwable> {
    public final PublishRelay<Throwable> relay;

    public ErrorRelayConsumer(PublishRelay<Throwable> relay) {
        this.relay = relay;
    }

    @Override
    public void accept(Throwable error) {
        relay.accept(error);
    }
}
