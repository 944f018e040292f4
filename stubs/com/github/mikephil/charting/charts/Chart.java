/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// Base of every chart view: keeps its data, x axis, legend, description and listeners, shows the
// no-data text while it has no data, and reports highlighted values to its selection listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    public T mData = null;
    public boolean mHighLightPerTapEnabled = true;
    public XAxis mXAxis = new XAxis();
    public boolean mTouchEnabled = true;
    public Description mDescription = new Description();
    public Legend mLegend = new Legend();
    public OnChartValueSelectedListener mSelectionListener;
    public OnChartGestureListener mGestureListener;
    public String mNoDataText = "No chart data available.";
    public ViewPortHandler mViewPortHandler = new ViewPortHandler();
    public Highlight[] mIndicesToHighlight;
    public ArrayList<Runnable> mJobs = new ArrayList<>();
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public abstract void notifyDataSetChanged();

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setLastHighlighted(Highlight[] highs) {
        mIndicesToHighlight = highs;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Highlights h (null clears it) and, when callListener is set, tells the selection listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null || high.getDataSetIndex() >= mData.getDataSets().size()) {
            mIndicesToHighlight = null;
        } else {
            e = entryFor(high);
            mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        }
        if (callListener && mSelectionListener != null) {
            if (mIndicesToHighlight == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /**
     * Matches on x alone and returns the first entry with that exact x, ignoring the highlight's
     * y; in MPAndroidChart the entry's y must also equal the highlight's y unless that y is NaN.
     */
    Entry entryFor(Highlight high) {
        IDataSet<? extends Entry> set = mData.getDataSets().get(high.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == high.getX()) {
                return e;
            }
        }
        return null;
    }

    public void addViewportJob(Runnable job) {
        if (mViewPortHandler.hasChartDimens()) {
            post(job);
        } else {
            mJobs.add(job);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        for (Runnable job : mJobs) {
            post(job);
        }
        mJobs.clear();
        notifyDataSetChanged();
    }

    /**
     * Empty in this stub, so child views are never laid out, unlike MPAndroidChart's Chart, which
     * lays each child out over the chart's bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }
}
