/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineScatterCandleBubbleData<T extends IDataSet<? extends Entry>> extends ChartData<T> {
    @SafeVarargs
    public BarLineScatterCandleBubbleData(T... sets) {
        super(sets);
    }
}
