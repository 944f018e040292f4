/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class LineScatterCandleRadarDataSet<T extends Entry> extends BarLineScatterCandleBubbleDataSet<T> {
    public boolean mDrawVerticalHighlightIndicator = true;
    public boolean mDrawHorizontalHighlightIndicator = true;
    public float mHighlightLineWidth = 0.5f;
    public DashPathEffect mHighlightDashPathEffect = null;

    public LineScatterCandleRadarDataSet(List<T> entries, String label) {
        super(entries, label);
        mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }
}
