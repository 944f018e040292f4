/*
 * Adapts DateUtils.isToday to a one-argument Kotlin function that takes a Date, with one shared
 * INSTANCE.
 */
package jp.torreza.android.entity.domain.wallet;

import android.text.format.DateUtils;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default check of whether a date falls on the current day.
public final class IsTodayCheck extends Lambda implements Function1 {
    public static final IsTodayCheck INSTANCE = new IsTodayCheck();

    public IsTodayCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Date argument fails this cast with ClassCastException, and a null one is rejected
        // by the check that follows, before getTime is reached.
        Date date = (Date) o;
        Intrinsics.checkNotNullParameter(date, "date");
        return DateUtils.isToday(date.getTime());
    }
}
