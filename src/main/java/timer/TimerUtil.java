package timer;

import java.util.concurrent.TimeUnit;

import foregroundstate.ForegroundState;

import io.reactivex.rxjava3.core.Observable;

/**
 * Polling ticks for a screen: every trigger (each resume) starts a new interval, replacing the one
 * before, and ticks are let through only while the app is in the foreground.
 */
public final class TimerUtil {
    private TimerUtil() {
    }

    public static Observable<Long> pollingInterval(Observable<?> trigger, long initialDelay, long period, TimeUnit unit,
            ForegroundState foregroundState) {
        return trigger.switchMap(ignored -> Observable.interval(initialDelay, period, unit)
                .filter(tick -> foregroundState.isForeground));
    }
}
