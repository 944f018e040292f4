package h;

import foregroundstate.ForegroundState;
import io.reactivex.rxjava3.core.Observable;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

/**
 * Periodic refresh ticks for the screens' auto update: each trigger (a resume) starts the ticks
 * afresh, and a tick passes only while the screen is in the foreground.
 */
public final class TimerUtil {
    private TimerUtil() {
    }

    public static Observable<Unit> interval(Observable<?> trigger, long initialDelay, long period, TimeUnit unit,
            ForegroundState foregroundState) {
        return trigger.switchMap(ignored -> Observable.interval(initialDelay, period, unit))
                .filter(tick -> foregroundState.isForeground)
                .map(tick -> Unit.INSTANCE);
    }
}
