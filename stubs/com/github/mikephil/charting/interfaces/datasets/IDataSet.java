/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    void setHighlightEnabled(boolean enabled);

    boolean isHighlightEnabled();

    void setDrawValues(boolean enabled);

    boolean isVisible();

    int getColor();
}
