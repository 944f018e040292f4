package ekyccallbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Side step of the eKYC liveness screen's other events before they are shown. No event of its own is recorded for it.
 */
public final class EventSideEffect implements Consumer<Object> {
    public static final EventSideEffect INSTANCE = new EventSideEffect();

    private EventSideEffect() {
    }

    @Override
    public void accept(Object value) {
    }
}
