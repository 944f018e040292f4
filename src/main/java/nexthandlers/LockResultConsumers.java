package nexthandlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * End of MainTabPresenter's push token registration stream; the result is dropped.
 */
public final class LockResultConsumers implements Consumer<Object> {
    public static final LockResultConsumers TAB_LOCK = new LockResultConsumers();

    @Override
    public void accept(Object value) {
    }
}
