package app.settings2;

import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Writes into a screen's relay (kind names the call site). Kind 1 marks a resume with TRUE (the
 * sell screen's keyboard flag) and kind 7 ends the identification top screen's processing with
 * FALSE; every other kind forwards the value as it is (the basic-info and additional-info form
 * states, the notification settings list).
 */
public final class ValueForwardingConsumer implements Consumer<Object> {
    public final Relay<Object> relay;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ValueForwardingConsumer(Relay<?> relay, int kind) {
        this.relay = (Relay<Object>) relay;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                relay.accept(Boolean.TRUE);
                return;
            case 7:
                relay.accept(Boolean.FALSE);
                return;
            default:
                relay.accept(value);
        }
    }
}
