// Stand-in for com.google.android.material.radiobutton.MaterialRadioButton (Material Components, not served
// here): the framework's RadioButton.
package com.google.android.material.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class MaterialRadioButton extends RadioButton {
    public MaterialRadioButton(Context context) {
        super(context);
    }

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
