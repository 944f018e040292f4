/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// What every chart component has: on/off, offsets, label typeface, size and colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    public boolean mEnabled = true;
    public float mXOffset = 5f;
    public float mYOffset = 5f;
    public Typeface mTypeface = null;
    public float mTextSize = 30f;
    public int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
