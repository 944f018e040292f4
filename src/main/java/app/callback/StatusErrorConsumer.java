package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer of the basic info screen's identity status stream. Like the screen's other error
 * consumers it drops the error: the stream ends and the reject layout stays as it is.
 */
public final class StatusErrorConsumer implements Consumer<Throwable> {
    public static final StatusErrorConsumer INSTANCE = new StatusErrorConsumer();

    private StatusErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
    }
}
