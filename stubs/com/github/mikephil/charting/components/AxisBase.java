/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// An axis: value formatter, grid and axis line looks, label count and granularity.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter mAxisValueFormatter;
    public int mGridColor = Color.GRAY;
    public float mGridLineWidth = 1f;
    public int mAxisLineColor = Color.GRAY;
    public float mAxisLineWidth = 1f;
    public int mLabelCount = 6;
    public float mGranularity = 1f;
    public boolean mGranularityEnabled = false;
    public boolean mForceLabels = false;
    public boolean mDrawGridLines = true;
    public boolean mDrawAxisLine = true;
    public boolean mDrawLabels = true;

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = Utils.convertDpToPixel(width);
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /**
     * Returns null until a formatter is set in this stub, unlike MPAndroidChart, which creates and
     * returns a default axis formatter instead.
     */
    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    String label(float value) {
        return mAxisValueFormatter != null ? mAxisValueFormatter.getAxisLabel(value, this) : String.valueOf(value);
    }
}
