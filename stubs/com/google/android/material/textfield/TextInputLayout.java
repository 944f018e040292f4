// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components, not
// served here): a vertical layout around one EditText, with an error line below it that shows the
// error while errors are enabled.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private EditText mEditText;
    private TextView mErrorView;
    private boolean mErrorEnabled;
    private CharSequence mError;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && mEditText == null) {
            mEditText = (EditText) child;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setErrorEnabled(boolean enabled) {
        if (mErrorEnabled == enabled) {
            return;
        }
        mErrorEnabled = enabled;
        if (enabled) {
            mErrorView = new TextView(getContext());
            mErrorView.setVisibility(View.GONE);
            super.addView(mErrorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            if (mErrorView != null) {
                removeView(mErrorView);
                mErrorView = null;
            }
            mError = null;
        }
    }

    public boolean isErrorEnabled() {
        return mErrorEnabled;
    }

    public void setError(CharSequence error) {
        if (error == null || error.length() == 0) {
            mError = null;
            if (mErrorView != null) {
                mErrorView.setText(null);
                mErrorView.setVisibility(View.GONE);
            }
            return;
        }
        if (!mErrorEnabled) {
            setErrorEnabled(true);
        }
        mError = error;
        mErrorView.setText(error);
        mErrorView.setVisibility(View.VISIBLE);
    }

    public CharSequence getError() {
        return mErrorEnabled ? mError : null;
    }
}
