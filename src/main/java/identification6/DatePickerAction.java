/*
 * Opens a Material date picker when the Single is subscribed, and hands the emitter to a selection
 * listener. kind picks the allowed range: 0 allows dates from 75 years ago up to 20 years ago and
 * shows the picker under the tag birthday_select_alert, and any other kind allows dates from two
 * months ahead up to eight years ahead under expiration_select_alert. In both cases the first
 * selection is currentDate, and each bound is set to the start of a local day before being shifted
 * and passed to the builder.
 */
package identification6;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.identification2.DateRangeSelectionListener;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class DatePickerAction implements SingleOnSubscribe {
    public final FragmentActivity activity;
    public final Date currentDate;
    public final int kind;

    public DatePickerAction(Date currentDate, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.currentDate = currentDate;
        this.activity = activity;
    }

    /**
     * Runs once for each subscription, so subscribing twice shows two pickers.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        switch (this.kind) {
            case 0:
                {
                    // Calendar.getInstance starts from the current local time; going back 75 years
                    // and clearing hour, minute and second gives the start of the same day 75
                    // years earlier, which is the earliest date allowed.
                    Calendar birthInitialDate = Calendar.getInstance();
                    birthInitialDate.add(Calendar.YEAR, -75);
                    birthInitialDate.set(Calendar.HOUR_OF_DAY, 0);
                    birthInitialDate.set(Calendar.MINUTE, 0);
                    birthInitialDate.set(Calendar.SECOND, 0);
                    // The latest date allowed is the same day 20 years back, so any later date
                    // falls outside the range.
                    Calendar maxDate = Calendar.getInstance();
                    maxDate.add(Calendar.YEAR, -20);
                    maxDate.set(Calendar.HOUR_OF_DAY, 0);
                    maxDate.set(Calendar.MINUTE, 0);
                    maxDate.set(Calendar.SECOND, 0);
                    Calendar defaultCalendar = Calendar.getInstance();
                    // The first selection is currentDate, shifted by the zone offset in the same
                    // way as the bounds.
                    defaultCalendar.setTime(currentDate);
                    // The picker works in UTC, so the local offset is added to each date
                    long minDateMillis = birthInitialDate.getTimeInMillis() + TimeZone.getDefault().getOffset(birthInitialDate.getTimeInMillis());
                    // For example, in a zone at UTC+9 the offset is 9 * 3,600,000 = 32,400,000 ms,
                    // which is added to each value.
                    long maxDateMillis = maxDate.getTimeInMillis() + TimeZone.getDefault().getOffset(maxDate.getTimeInMillis());
                    long defaultMillis = defaultCalendar.getTimeInMillis() + TimeZone.getDefault().getOffset(defaultCalendar.getTimeInMillis());
                    // These bounds limit which months the picker can display.
                    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                    constraintsBuilder.setStart(minDateMillis);
                    constraintsBuilder.setEnd(maxDateMillis);
                    CalendarConstraints constraints = constraintsBuilder.build();
                    MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.datePicker();
                    pickerBuilder.setCalendarConstraints(constraints);
                    pickerBuilder.setSelection(defaultMillis);
                    MaterialDatePicker picker = pickerBuilder.build();
                    // Both calendars and the emitter go to DatePickerSelectionListener; only a
                    // positive-button listener is registered here, so this method signals nothing
                    // when the picker is dismissed another way.
                    picker.addOnPositiveButtonClickListener(new DatePickerSelectionListener(birthInitialDate, maxDate, emitter));
                    // The tag names the picker fragment in the activity's fragment manager.
                    picker.show(activity.getSupportFragmentManager(), "birthday_select_alert");
                    return;
                }
            default:
                {
                    Calendar minDate = Calendar.getInstance();
                    // Dates less than two months ahead, and more than eight years ahead, fall
                    // outside the range.
                    minDate.add(Calendar.MONTH, 2);
                    minDate.set(Calendar.HOUR_OF_DAY, 0);
                    minDate.set(Calendar.MINUTE, 0);
                    minDate.set(Calendar.SECOND, 0);
                    Calendar maxDate = Calendar.getInstance();
                    maxDate.add(Calendar.YEAR, 8);
                    maxDate.set(Calendar.HOUR_OF_DAY, 0);
                    maxDate.set(Calendar.MINUTE, 0);
                    maxDate.set(Calendar.SECOND, 0);
                    Calendar defaultCalendar = Calendar.getInstance();
                    defaultCalendar.setTime(currentDate);
                    long minDateMillis = minDate.getTimeInMillis() + TimeZone.getDefault().getOffset(minDate.getTimeInMillis());
                    long maxDateMillis = maxDate.getTimeInMillis() + TimeZone.getDefault().getOffset(maxDate.getTimeInMillis());
                    long defaultMillis = defaultCalendar.getTimeInMillis() + TimeZone.getDefault().getOffset(defaultCalendar.getTimeInMillis());
                    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                    constraintsBuilder.setStart(minDateMillis);
                    constraintsBuilder.setEnd(maxDateMillis);
                    CalendarConstraints constraints = constraintsBuilder.build();
                    MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.datePicker();
                    pickerBuilder.setCalendarConstraints(constraints);
                    pickerBuilder.setSelection(defaultMillis);
                    MaterialDatePicker picker = pickerBuilder.build();
                    // DateRangeSelectionListener receives the bounds and the emitter in the same
                    // way as the birthday branch.
                    picker.addOnPositiveButtonClickListener(new DateRangeSelectionListener(minDate, maxDate, emitter));
                    picker.show(activity.getSupportFragmentManager(), "expiration_select_alert");
                    return;
                }
        }
    }
}
