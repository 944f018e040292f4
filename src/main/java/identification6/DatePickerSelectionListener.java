/*
 * Turns a confirmed Material date picker selection into a Date and emits it on a single-value Rx
 * emitter, but only when the picked day lies between the start and end calendars. The selection
 * arrives as epoch milliseconds. Its UTC calendar date is rebuilt at local midnight before being
 * compared against the range.
 */
package identification6;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.ranges.ClosedRange;

public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Calendar startCalendar;

    public final Calendar endCalendar;

    /**
     * Receives the picked Date. A selection outside the range emits nothing through it.
     */
    public final SingleEmitter emitter;

    public DatePickerSelectionListener(Calendar calendar, Calendar calendar2, SingleEmitter emitter) {
        this.startCalendar = calendar;
        this.endCalendar = calendar2;
        this.emitter = emitter;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        Calendar calendar = this.startCalendar;
        Calendar calendar2 = this.endCalendar;
        SingleEmitter emitter = this.emitter;
        Long timeInMillis = (Long) selection;
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(timeInMillis, "timeInMillis");
        // The millis are read in UTC so the year, month and day match what the picker shows,
        // whatever the device zone. For example, 0 ms read in UTC is 1 January 1970, but in a zone
        // behind UTC it would read as 31 December 1969.
        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcCalendar.setTimeInMillis(timeInMillis.longValue());
        // clear() drops every field taken from the current time by getInstance, so only the picked
        // date remains.
        instance.clear();
        instance.set(utcCalendar.get(Calendar.YEAR), utcCalendar.get(Calendar.MONTH), utcCalendar.get(Calendar.DAY_OF_MONTH));
        // The picked day is set at local midnight in the default time zone, with milliseconds
        // cleared.
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        // Zeroing milliseconds happens on a clone, so the startCalendar field itself keeps its
        // value.
        calendar = (Calendar) calendar.clone();
        calendar.set(Calendar.MILLISECOND, 0);
        // rangeTo over Comparable values builds an inclusive range, so a day equal to either bound
        // is accepted.
        if (((ClosedRange) RangesKt.rangeTo(calendar, calendar2)).contains(instance)) {
            Date time = instance.getTime();
            emitter.onSuccess(time);
        }
    }
}
