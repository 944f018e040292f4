/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// Base of round charts: a rotation angle, and whether the user may turn the chart by touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    public float mRotationAngle = 270f;
    public boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle % 360f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }
}
