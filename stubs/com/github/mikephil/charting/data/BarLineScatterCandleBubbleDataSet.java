/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry> extends DataSet<T> {
    public int mHighLightColor = Color.rgb(255, 187, 115);

    public BarLineScatterCandleBubbleDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }
}
