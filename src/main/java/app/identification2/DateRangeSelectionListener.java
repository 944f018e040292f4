package app.identification2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.Date;

import n2.s_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Positive-button listener for a date picker. The selection is cast to Long epoch milliseconds, so
 * any other selection type fails on the cast.
 */
public final class DateRangeSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Calendar startDate;
    public final Calendar endDate;
    public final zd.n_2 callback;

    // Emits the picked day at midnight when it lies between startDate and endDate.
    @Override
    public final void onPositiveButtonClick(Object paramObject) {
        Calendar startDate = this.startDate;
        Calendar endDate = this.endDate;
        zd.n_2 callback = this.callback;
        Long timeInMillis = (Long) paramObject;
        final Calendar inputCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(timeInMillis, "timeInMillis");
        inputCalendar.setTimeInMillis(timeInMillis.longValue());
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Zeroing them means the hour
        // picked does not affect the range check.
        inputCalendar.set(11, 0);
        inputCalendar.set(12, 0);
        inputCalendar.set(13, 0);
        if (((dl.c_2) s_2.t(startDate, endDate)).b(inputCalendar)) {
            Date selectedDate = inputCalendar.getTime();
            ((ke.a_2.a_3) callback).b(selectedDate);
        }
    }

    public DateRangeSelectionListener(Calendar paramCalendar1, Calendar paramCalendar2, zd.n_2 paramEmitter) {
        startDate = paramCalendar1;
        endDate = paramCalendar2;
        callback = paramEmitter;
    }
}
