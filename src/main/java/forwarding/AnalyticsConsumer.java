package forwarding;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error ends of the basic-info form's home address and trading experience streams. The error is dropped.
 */
public final class AnalyticsConsumer implements Consumer<Throwable> {
    public static final AnalyticsConsumer errorHandler11 = new AnalyticsConsumer();
    public static final AnalyticsConsumer errorHandler12 = new AnalyticsConsumer();

    @Override
    public void accept(Throwable throwable) {
    }
}
