package timer;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * After an SMS code was sent again: a countdown of the seconds until it may be sent once more
 * (60 down to 0, one a second).
 */
public final class TickerTimerFunction implements Function<Object, ObservableSource<Long>> {
    public static final TickerTimerFunction INSTANCE = new TickerTimerFunction();
    public static final long RESEND_WAIT_SECONDS = 60L;

    @Override
    public ObservableSource<Long> apply(Object sent) {
        return Observable.intervalRange(0L, RESEND_WAIT_SECONDS + 1, 0L, 1L, TimeUnit.SECONDS)
                .map(tick -> RESEND_WAIT_SECONDS - tick);
    }
}
