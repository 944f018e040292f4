package ekychandlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Side step of the eKYC liveness screen's results before they are shown. No event of its own is recorded for it.
 */
public final class ResultSideEffect implements Consumer<Object> {
    public static final ResultSideEffect INSTANCE = new ResultSideEffect();

    private ResultSideEffect() {
    }

    @Override
    public void accept(Object value) {
    }
}
