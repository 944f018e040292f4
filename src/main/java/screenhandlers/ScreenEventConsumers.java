package screenhandlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * End of MainTabPresenter's pause stream; the result is dropped.
 */
public final class ScreenEventConsumers implements Consumer<Object> {
    public static final ScreenEventConsumers SCREEN_EVENT = new ScreenEventConsumers();

    @Override
    public void accept(Object value) {
    }
}
