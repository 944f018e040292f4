/*
 * Handles the confirm button of a Material date picker. It turns the picked epoch-millisecond
 * selection into a Calendar set to the start of that day, and resolves the waiting Single only
 * when that day lies between the two bounds.
 */
package app.identification.kyc;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.Calendar;
import java.util.Date;

import kotlin.ranges.RangesKt;

public final class ExpirationDateListener implements MaterialPickerOnPositiveButtonClickListener<Long> {

    public final Calendar minCalendar;
    public final Calendar maxCalendar;
    public final SingleEmitter<Date> emitter;

    public ExpirationDateListener(Calendar calendar, Calendar calendar2, SingleEmitter<Date> emitter) {
        this.minCalendar = calendar;
        this.maxCalendar = calendar2;
        this.emitter = emitter;
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        Calendar calendar = this.minCalendar;
        Calendar calendar2 = this.maxCalendar;
        SingleEmitter<Date> emitter = this.emitter;
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(selection.longValue());
        // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND, so any time picked on
        // a day is compared as that day's 00:00:00 in the default time zone.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        // Only dates inside the allowed range are emitted
        if (RangesKt.rangeTo(calendar, calendar2).contains(instance)) {
            // Both bounds are inclusive; an out-of-range pick emits nothing from here, so the
            // Single stays pending.
            emitter.onSuccess(instance.getTime());
        }
    }
}
