/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// A pie (or, with a hole, a ring) of its one PieDataSet, drawn by its renderer; slices may carry
// their entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends PieRadarChartBase<PieData> {
    public float mHoleRadiusPercent = 50f;
    public float mTransparentCircleRadiusPercent = 55f;
    public int mTransparentCircleAlpha = 100;
    public boolean mDrawEntryLabels = true;
    public ChartAnimator mAnimator;
    public DataRenderer mRenderer;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mAnimator = new ChartAnimator();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    private PieChartRenderer pieRenderer() {
        return mRenderer instanceof PieChartRenderer ? (PieChartRenderer) mRenderer : null;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /**
     * Does nothing in this stub when the renderer is not a PieChartRenderer, as do the entry-label
     * setters below, whereas MPAndroidChart casts the renderer and so throws ClassCastException.
     */
    public void setHoleColor(int color) {
        if (pieRenderer() != null) {
            pieRenderer().getPaintHole().setColor(color);
        }
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        if (pieRenderer() != null) {
            pieRenderer().getPaintEntryLabels().setTypeface(typeface);
        }
    }

    public void setEntryLabelTextSize(float sizeDp) {
        if (pieRenderer() != null) {
            pieRenderer().getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(sizeDp));
        }
    }

    public void setEntryLabelColor(int color) {
        if (pieRenderer() != null) {
            pieRenderer().getPaintEntryLabels().setColor(color);
        }
    }

    /**
     * Only resets the renderer's buffers here; MPAndroidChart also recomputes min and max, the
     * slice angles, the legend and the offsets at this point.
     */
    @Override
    public void notifyDataSetChanged() {
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
    }

    /**
     * Calls only the renderer's drawData here, whereas MPAndroidChart also draws values, extras,
     * the legend and the description.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData != null && mRenderer != null) {
            mRenderer.drawData(canvas);
        }
    }
}
