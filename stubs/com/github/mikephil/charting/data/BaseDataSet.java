/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// What every data set has: colours, label, the axis it belongs to, highlight, value and icon drawing.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    public List<Integer> mColors;
    public List<Integer> mValueColors;
    public String mLabel = "DataSet";
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    public boolean mHighlightEnabled = true;
    public boolean mDrawValues = true;
    public boolean mDrawIcons = true;
    public boolean mVisible = true;

    public BaseDataSet(String label) {
        mColors = new ArrayList<>();
        mValueColors = new ArrayList<>();
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        mLabel = label;
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }
}
