/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends LineScatterCandleRadarDataSet<T> {
    public float mLineWidth = 2.5f;
    public boolean mDrawFilled = false;

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0.0f, Math.min(10.0f, width)));
    }
}
