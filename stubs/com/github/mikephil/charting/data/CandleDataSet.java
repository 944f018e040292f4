/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleDataSet extends LineScatterCandleRadarDataSet<CandleEntry> {
    public static final int COLOR_SKIP = 0x00112233;

    public float mShadowWidth = 3f;
    public float mBarSpace = 0.1f;
    public Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    public Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    public int mNeutralColor = COLOR_SKIP;
    public int mIncreasingColor = COLOR_SKIP;
    public int mDecreasingColor = COLOR_SKIP;
    public int mShadowColor = COLOR_SKIP;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected void calcMinMax(CandleEntry e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getLow());
        mYMax = Math.max(mYMax, e.getHigh());
    }

    public void setShadowWidth(float width) {
        mShadowWidth = Utils.convertDpToPixel(width);
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }
}
