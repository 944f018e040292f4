package analytics;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the email confirmation screen's resume stream: the error is dropped, as the other
 * screens' error ends do.
 */
public final class AnalyticsConsumer implements Consumer<Throwable> {
    public static final AnalyticsConsumer ERROR_HANDLER = new AnalyticsConsumer();

    private AnalyticsConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
