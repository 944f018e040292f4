// Stand-in for com.google.android.material.textfield.TextInputEditText (Material Components, not
// served here): the EditText that goes inside a TextInputLayout.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TextInputEditText extends AppCompatEditText {
    public TextInputEditText(Context context) {
        super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
