package ekycevents;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Side step of the eKYC liveness screen's next button presses, before they are checked. No event of its own is recorded for it.
 */
public final class InputSideEffect implements Consumer<Object> {
    public static final InputSideEffect INSTANCE = new InputSideEffect();

    private InputSideEffect() {
    }

    @Override
    public void accept(Object value) {
    }
}
