/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CandleData extends BarLineScatterCandleBubbleData<IDataSet<CandleEntry>> {
    @SuppressWarnings("unchecked")
    public CandleData(CandleDataSet... dataSets) {
        super((IDataSet<CandleEntry>[]) dataSets);
    }
}
