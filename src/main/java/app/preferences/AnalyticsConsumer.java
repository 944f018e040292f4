package app.preferences;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer of the basic info screen's confirm button state stream. The error is dropped: the
 * stream ends and the button keeps its last state.
 */
public final class AnalyticsConsumer implements Consumer<Throwable> {
    public static final AnalyticsConsumer basicInfoFragmentError = new AnalyticsConsumer();

    private AnalyticsConsumer() {
    }

    @Override
    public void accept(Throwable error) {
    }
}
