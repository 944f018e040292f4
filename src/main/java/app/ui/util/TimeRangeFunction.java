/*
 * An RxJava mapping function that turns any incoming item into a new Observable.interval stream.
 * The stream's delay, period and unit come from the constructor. Each returned stream starts its
 * own timer when it is subscribed.
 */
package app.ui.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeFunction implements Function {
    /**
     * Observable.interval uses startValue as the initial delay and endValue as the period between
     * ticks, both measured in timeUnit.
     */
    public final long startValue;
    public final long endValue;
    public final TimeUnit timeUnit;

    public TimeRangeFunction(long startValue, long endValue, TimeUnit unit) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.timeUnit = unit;
    }

    // The incoming item is ignored; each one maps to a new interval stream
    @Override
    public final Object apply(Object obj) {
        long startValue = this.startValue;
        long endValue = this.endValue;
        TimeUnit timeUnit = this.timeUnit;
        Intrinsics.checkNotNullParameter(timeUnit, "$timeUnit");
        // The stream emits 0, 1, 2 and so on as Longs. With (0, 5, SECONDS), for example, ticks
        // come at 0s, 5s and 10s.
        return Observable.interval(startValue, endValue, timeUnit);
    }
}
