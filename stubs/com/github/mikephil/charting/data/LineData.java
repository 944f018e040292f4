/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class LineData extends BarLineScatterCandleBubbleData<IDataSet<Entry>> {
    @SuppressWarnings("unchecked")
    public LineData(LineDataSet... dataSets) {
        super((IDataSet<Entry>[]) dataSets);
    }
}
