package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of an account tab stream (AccountPresenter); the steps before it show their own
 * errors through the router, so what arrives here is dropped.
 */
public final class MenuClickErrorConsumer implements Consumer<Throwable> {
    public static final MenuClickErrorConsumer INSTANCE = new MenuClickErrorConsumer();

    private MenuClickErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
    }
}
