/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// A chart drawing each CandleEntry as a shadow line from low to high and a body from open to close,
// in the increasing, decreasing or neutral colour of its data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mData != null) {
            float xRange = mData.getXMax() - mData.getXMin() + 1f;
            // Pads the y range by a fixed 5% of its span on each side in this stub, whereas
            // MPAndroidChart's y axes pad 10% at top and 10% at bottom by default and let each
            // axis change that amount.
            float yPad = (mData.getYMax() - mData.getYMin()) * 0.05f;
            for (Transformer t : new Transformer[]{mLeftAxisTransformer, mRightAxisTransformer}) {
                t.prepareMatrixValuePx(mData.getXMin() - 0.5f, xRange, mData.getYMax() - mData.getYMin() + 2 * yPad, mData.getYMin() - yPad);
            }
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (IDataSet<CandleEntry> set : mData.getDataSets()) {
            if (!set.isVisible() || !(set instanceof CandleDataSet)) {
                continue;
            }
            CandleDataSet candles = (CandleDataSet) set;
            Transformer t = getTransformer(set.getAxisDependency());
            float halfWidth = Math.abs(t.pixelX(1f) - t.pixelX(0f)) * (0.5f - candles.mBarSpace);
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                float px = t.pixelX(e.getX());
                float open = e.getOpen();
                float close = e.getClose();
                mRenderPaint.setPathEffect(null);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(candles.mShadowWidth);
                mRenderPaint.setColor(pick(candles.mShadowColor, set.getColor()));
                canvas.drawLine(px, t.pixelY(e.getHigh()), px, t.pixelY(e.getLow()), mRenderPaint);
                int color;
                Paint.Style style;
                if (close > open) {
                    color = pick(candles.mIncreasingColor, set.getColor());
                    style = candles.mIncreasingPaintStyle;
                } else if (close < open) {
                    color = pick(candles.mDecreasingColor, set.getColor());
                    style = candles.mDecreasingPaintStyle;
                } else {
                    color = pick(candles.mNeutralColor, set.getColor());
                    style = Paint.Style.STROKE;
                }
                mRenderPaint.setColor(color);
                mRenderPaint.setStyle(style);
                float top = t.pixelY(Math.max(open, close));
                float bottom = t.pixelY(Math.min(open, close));
                if (bottom - top < 1f) {
                    canvas.drawLine(px - halfWidth, top, px + halfWidth, top, mRenderPaint);
                } else {
                    canvas.drawRect(px - halfWidth, top, px + halfWidth, bottom, mRenderPaint);
                }
            }
        }
    }

    private static int pick(int color, int fallback) {
        return color == CandleDataSet.COLOR_SKIP ? fallback : color;
    }
}
