// Stand-in for com.google.android.material.datepicker.MaterialDatePicker (Material Components, not
// served here): a DialogFragment showing the framework's DatePickerDialog, bounded by the
// CalendarConstraints; OK hands the picked day, as UTC midnight milliseconds, to the listeners.
package com.google.android.material.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.TimeZone;

public final class MaterialDatePicker<S> extends DialogFragment {
    private final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<? super S>> onPositiveButtonClickListeners = new LinkedHashSet<>();
    private CalendarConstraints calendarConstraints;
    private CharSequence titleText;
    private Long selection;

    public boolean addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<? super S> listener) {
        return onPositiveButtonClickListeners.add(listener);
    }

    public S getSelection() {
        return (S) selection;
    }

    public static long todayInUtcMilliseconds() {
        Calendar today = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(selection != null ? selection : todayInUtcMilliseconds());
        // The stub shows the framework's DatePickerDialog in place of the Material calendar and
        // runs these listeners from that dialog's OK button, turning the picked day back into UTC
        // midnight milliseconds.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                utc.clear();
                utc.set(year, month, dayOfMonth);
                selection = utc.getTimeInMillis();
                for (MaterialPickerOnPositiveButtonClickListener<? super S> listener : onPositiveButtonClickListeners) {
                    listener.onPositiveButtonClick((S) selection);
                }
            }
        }, utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        if (calendarConstraints != null) {
            if (calendarConstraints.getStart() != Long.MIN_VALUE) {
                dialog.getDatePicker().setMinDate(calendarConstraints.getStart());
            }
            if (calendarConstraints.getEnd() != Long.MAX_VALUE) {
                dialog.getDatePicker().setMaxDate(calendarConstraints.getEnd());
            }
        }
        if (titleText != null) {
            dialog.setTitle(titleText);
        }
        return dialog;
    }

    public static final class Builder<S> {
        private CalendarConstraints calendarConstraints;
        private CharSequence titleText;
        private S selection;

        private Builder() {
        }

        public static Builder<Long> datePicker() {
            return new Builder<>();
        }

        public Builder<S> setCalendarConstraints(CalendarConstraints constraints) {
            calendarConstraints = constraints;
            return this;
        }

        public Builder<S> setSelection(S selection) {
            this.selection = selection;
            return this;
        }

        public Builder<S> setTitleText(CharSequence titleText) {
            this.titleText = titleText;
            return this;
        }

        public MaterialDatePicker<S> build() {
            MaterialDatePicker<S> picker = new MaterialDatePicker<>();
            picker.calendarConstraints = calendarConstraints;
            picker.titleText = titleText;
            picker.selection = (Long) selection;
            return picker;
        }
    }
}
