// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components, not
// served here): a vertical layout around one EditText, with an error line below it that shows the
// error while errors are enabled.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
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
        if (attrs != null) {
            int res = attrs.getAttributeResourceValue(APP_NS, "suffixText", 0);
            mSuffixText = res != 0 ? context.getText(res) : attrs.getAttributeValue(APP_NS, "suffixText");
        }
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private CharSequence mSuffixText;
    private ImageView mStartIconView;

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText is silently added as a plain child here, whereas Material Components
        // throws IllegalArgumentException for it.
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

    /**
     * The suffix text is only stored and never drawn, unlike Material Components, which shows it
     * after the input text.
     */
    public CharSequence getSuffixText() {
        return mSuffixText;
    }

    public void setSuffixText(CharSequence suffixText) {
        mSuffixText = suffixText;
    }

    /** The start icon sits before the text field, in this layout's first slot. */
    private ImageView startIcon() {
        if (mStartIconView == null) {
            mStartIconView = new ImageView(getContext());
            mStartIconView.setVisibility(View.GONE);
            // As this layout is vertical, the icon appears above the field, not inside the box at
            // its start as in Material Components.
            super.addView(mStartIconView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return mStartIconView;
    }

    public void setStartIconDrawable(int resId) {
        setStartIconDrawable(resId != 0 ? getContext().getDrawable(resId) : null);
    }

    public void setStartIconDrawable(Drawable icon) {
        ImageView view = startIcon();
        view.setImageDrawable(icon);
        view.setVisibility(icon != null ? View.VISIBLE : View.GONE);
    }

    public Drawable getStartIconDrawable() {
        return mStartIconView == null ? null : mStartIconView.getDrawable();
    }

    public void setStartIconVisible(boolean visible) {
        startIcon().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isStartIconVisible() {
        return mStartIconView != null && mStartIconView.getVisibility() == View.VISIBLE;
    }

    public void setStartIconOnClickListener(View.OnClickListener listener) {
        ImageView view = startIcon();
        view.setOnClickListener(listener);
        view.setClickable(listener != null);
    }
}
