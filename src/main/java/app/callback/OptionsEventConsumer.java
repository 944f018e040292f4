package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer of the basic info screen's options stream (the spinner choices). The error is
 * dropped: the stream ends and the spinners keep the entries they have.
 */
public final class OptionsEventConsumer implements Consumer<Throwable> {
    public static final OptionsEventConsumer OPTIONS_ERROR = new OptionsEventConsumer();

    private OptionsEventConsumer() {
    }

    @Override
    public void accept(Throwable error) {
    }
}
