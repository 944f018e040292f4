package logging;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * End of the tab screen's push-subscription stream (MainTabPresenter); the result is dropped.
 */
public final class ResultLogger implements Consumer<Object> {
    public static final ResultLogger TAB_STATE = new ResultLogger();

    @Override
    public void accept(Object value) {
    }
}
