package app.identification2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.Date;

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
        inputCalendar.setTimeInMillis(timeInMillis.longValue());
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Zeroing them means the hour
        // picked does not affect the range check.
        inputCalendar.set(11, 0);
        inputCalendar.set(12, 0);
        inputCalendar.set(13, 0);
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
