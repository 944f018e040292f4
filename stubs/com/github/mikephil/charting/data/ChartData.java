/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// The data sets a chart shows, with the bounds of all their values.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    public float mYMax = -Float.MAX_VALUE;
    public float mYMin = Float.MAX_VALUE;
    public float mXMax = -Float.MAX_VALUE;
    public float mXMin = Float.MAX_VALUE;
    public List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        calcMinMax();
    }

    /**
     * Unlike MPAndroidChart, whose ChartData also keeps separate y bounds for the left and right
     * axis, this stub keeps only the overall x and y bounds over all data sets.
     */
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }
}
