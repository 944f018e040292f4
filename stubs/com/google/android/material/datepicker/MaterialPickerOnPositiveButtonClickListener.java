// Stand-in for com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
// (Material Components, not served here): hears the selection when the picker's OK is pressed.
package com.google.android.material.datepicker;

public interface MaterialPickerOnPositiveButtonClickListener<S> {
    void onPositiveButtonClick(S selection);
}
