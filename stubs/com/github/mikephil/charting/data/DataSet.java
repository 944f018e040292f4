/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// A data set over a list of entries, with the bounds of their x and y values.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    public List<T> mEntries;
    public float mYMax = -Float.MAX_VALUE;
    public float mYMin = Float.MAX_VALUE;
    public float mXMax = -Float.MAX_VALUE;
    public float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<T>() : entries;
        calcMinMax();
    }

    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            calcMinMax(e);
        }
    }

    protected void calcMinMax(T e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    public List<T> getEntries() {
        return mEntries;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /** The entry whose x is closest to xValue, or null when the set is empty. */
    public T getEntryForXValue(float xValue) {
        T best = null;
        for (T e : mEntries) {
            if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) {
                best = e;
            }
        }
        return best;
    }
}
