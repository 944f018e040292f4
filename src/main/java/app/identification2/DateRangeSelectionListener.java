package app.identification2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

/**
 * Positive-button listener for a date picker. The selection is cast to Long epoch milliseconds, so
 * any other selection type fails on the cast.
 */
public final class DateRangeSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Calendar startDate;
    public final Calendar endDate;
    public final SingleEmitter callback;

    // Emits the picked day at midnight when it lies between startDate and endDate.
    @Override
    public final void onPositiveButtonClick(Object paramObject) {
        Calendar startDate = this.startDate;
        Calendar endDate = this.endDate;
        SingleEmitter callback = this.callback;
        Long timeInMillis = (Long) paramObject;
        final Calendar inputCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(timeInMillis, "timeInMillis");
        // The picker gives UTC midnight of the picked day; that day is taken at local midnight.
        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcCalendar.setTimeInMillis(timeInMillis.longValue());
        inputCalendar.clear();
        inputCalendar.set(utcCalendar.get(1), utcCalendar.get(2), utcCalendar.get(5));
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Zeroing them means the hour
        // picked does not affect the range check.
        inputCalendar.set(11, 0);
        inputCalendar.set(12, 0);
        inputCalendar.set(13, 0);
        // The lower bound keeps the milliseconds it was made with, so they are cleared for the
        // check; otherwise its own day, at .000, would fall below it.
        startDate = (Calendar) startDate.clone();
        startDate.set(14, 0);
        if (RangesKt.rangeTo(startDate, endDate).contains(inputCalendar)) {
            Date selectedDate = inputCalendar.getTime();
            ((SingleEmitter) callback).onSuccess(selectedDate);
        }
    }

    public DateRangeSelectionListener(Calendar paramCalendar1, Calendar paramCalendar2, SingleEmitter paramEmitter) {
        startDate = paramCalendar1;
        endDate = paramCalendar2;
        callback = paramEmitter;
    }
}
