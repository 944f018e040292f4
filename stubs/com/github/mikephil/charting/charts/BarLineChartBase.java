/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// Base of charts with x and y axes: draws grid lines, axis labels and its data sets inside the
// content area, zooms along x (fitScreen, zoom, moveViewToX) and, on touch, highlights the entry
// nearest to the finger's x and reports it to the selection listener; the gesture listener hears
// when a touch starts and ends.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * notifyDataSetChanged loads both transformers from the data's ranges, and drawAxis, highlightAt
 * and drawHighlight use them to turn values into pixels and back. onDraw sets the content
 * rectangle before drawing, so the axes and the data share one area.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    public int mMaxVisibleCount = 100;
    public boolean mAutoScaleMinMaxEnabled = false;
    /**
     * Nothing in this class reads the pinch, double-tap, drag or scale flags, so touches never pan
     * or zoom here, unlike MPAndroidChart, where dragging pans and pinching or double-tapping
     * zooms.
     */
    public boolean mPinchZoomEnabled = false;
    public boolean mDoubleTapToZoomEnabled = true;
    public boolean mHighlightPerDragEnabled = true;
    public boolean mDragXEnabled = true;
    public boolean mDragYEnabled = true;
    public boolean mScaleXEnabled = true;
    public boolean mScaleYEnabled = true;
    public boolean mDrawGridBackground = false;
    public YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    public YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    public Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    public Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private float mTouchStartX;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context) {
        super(context);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.calcMinMax();
        float xRange = mData.getXMax() - mData.getXMin();
        mViewPortHandler.setXRange(Math.max(0f, xRange));
        float yPad = (mData.getYMax() - mData.getYMin()) * 0.05f;
        for (Transformer t : new Transformer[]{mLeftAxisTransformer, mRightAxisTransformer}) {
            t.prepareMatrixValuePx(mData.getXMin(), xRange, mData.getYMax() - mData.getYMin() + 2 * yPad, mData.getYMin() - yPad);
        }
    }

    /** Resets the zoom so that every value is in view. */
    public void fitScreen() {
        // Only the x scale and translation are reset, unlike MPAndroidChart, which also resets the
        // y zoom.
        mViewPortHandler.mScaleX = 1f;
        mViewPortHandler.mTransValueX = 0f;
        mViewPortHandler.limitTransAndScale(mViewPortHandler.mMatrixTouch, mViewPortHandler.getContentRect());
        invalidate();
    }

    /** Multiplies the x zoom by scaleX (within the view port's limits); the y axis is not zoomed. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // x and y are ignored here, unlike MPAndroidChart, which zooms about that pixel point.
        mViewPortHandler.mScaleX *= scaleX;
        mViewPortHandler.limitTransAndScale(mViewPortHandler.mMatrixTouch, mViewPortHandler.getContentRect());
        invalidate();
    }

    public void moveViewToX(float xValue) {
        addViewportJob(MoveViewJob.getInstance(mViewPortHandler, xValue, 0f, getTransformer(YAxis.AxisDependency.LEFT), this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastGesture = ChartTouchListener.ChartGesture.NONE;
                mTouchStartX = event.getX();
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event, mLastGesture);
                }
                if (mHighLightPerTapEnabled) {
                    // The highlight is set as soon as the finger goes down, unlike MPAndroidChart,
                    // which highlights on a completed single tap.
                    highlightAt(event.getX());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mTouchStartX) > Utils.convertDpToPixel(3f)) {
                    mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                }
                if (mHighlightPerDragEnabled) {
                    highlightAt(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mLastGesture == ChartTouchListener.ChartGesture.NONE) {
                    mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (mGestureListener != null) {
                        mGestureListener.onChartSingleTapped(event);
                    }
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, mLastGesture);
                }
                return true;
            default:
                return true;
        }
    }

    private void highlightAt(float px) {
        int best = -1;
        Entry bestEntry = null;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            float x = getTransformer(set.getAxisDependency()).valueX(px);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (bestEntry == null || Math.abs(e.getX() - x) < Math.abs(bestEntry.getX() - x)) {
                    bestEntry = e;
                    best = i;
                }
            }
        }
        if (bestEntry == null) {
            return;
        }
        Highlight[] current = mIndicesToHighlight;
        if (current != null && current.length == 1 && current[0].getX() == bestEntry.getX() && current[0].getDataSetIndex() == best) {
            // Touching the entry that is already highlighted keeps it, unlike MPAndroidChart,
            // where tapping it again clears the highlight.
            return;
        }
        highlightValue(new Highlight(bestEntry.getX(), bestEntry.getY(), best), true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        // The right and bottom reserves are fixed at 40 dp and 16 dp, unlike MPAndroidChart, which
        // sizes the offsets from the measured labels.
        mViewPortHandler.getContentRect().set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight() - (mAxisRight.mEnabled ? Utils.convertDpToPixel(40f) : 0f),
                getHeight() - getPaddingBottom() - (mXAxis.mEnabled ? Utils.convertDpToPixel(16f) : 0f));
        drawAxis(canvas, mXAxis, true);
        drawAxis(canvas, mAxisLeft, false);
        drawAxis(canvas, mAxisRight, false);
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        drawHighlight(canvas);
        canvas.restore();
    }

    private void drawAxis(Canvas canvas, AxisBase axis, boolean isX) {
        if (!axis.mEnabled) {
            return;
        }
        android.graphics.RectF content = mViewPortHandler.getContentRect();
        Transformer t = isX ? mLeftAxisTransformer : getTransformer(((YAxis) axis).getAxisDependency());
        mGridPaint.setColor(axis.mGridColor);
        mGridPaint.setStrokeWidth(axis.mGridLineWidth);
        mLabelPaint.setColor(axis.mTextColor);
        mLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        if (axis.mTypeface != null) {
            mLabelPaint.setTypeface(axis.mTypeface);
        }
        // Labels sit at evenly spaced pixel positions, and granularity rounds only the x label
        // text, unlike MPAndroidChart, which places labels on rounded value steps.
        int count = Math.max(2, axis.mLabelCount);
        for (int i = 0; i < count; i++) {
            float fraction = i / (float) (count - 1);
            if (isX) {
                float px = content.left + fraction * content.width();
                float value = t.valueX(px);
                if (axis.mGranularityEnabled) {
                    value = Math.round(value / axis.mGranularity) * axis.mGranularity;
                }
                if (axis.mDrawGridLines) {
                    canvas.drawLine(px, content.top, px, content.bottom, mGridPaint);
                }
                if (axis.mDrawLabels) {
                    mLabelPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(axis.getValueFormatter() != null ? axis.getValueFormatter().getAxisLabel(value, axis) : String.valueOf(value), px, content.bottom + mLabelPaint.getTextSize(), mLabelPaint);
                }
            } else {
                float py = content.bottom - fraction * content.height();
                float value = t.yMinValue() + fraction * t.yRangeValue();
                if (axis.mDrawGridLines) {
                    canvas.drawLine(content.left, py, content.right, py, mGridPaint);
                }
                if (axis.mDrawLabels) {
                    boolean right = ((YAxis) axis).getAxisDependency() == YAxis.AxisDependency.RIGHT;
                    mLabelPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    String label = axis.getValueFormatter() != null ? axis.getValueFormatter().getAxisLabel(value, axis) : String.valueOf(value);
                    canvas.drawText(label, right ? content.right + 4f : content.left - 4f, py, mLabelPaint);
                }
            }
        }
        if (axis.mDrawAxisLine) {
            mGridPaint.setColor(axis.mAxisLineColor);
            mGridPaint.setStrokeWidth(axis.mAxisLineWidth);
            if (isX) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mGridPaint);
            } else if (((YAxis) axis).getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                canvas.drawLine(content.right, content.top, content.right, content.bottom, mGridPaint);
            } else {
                canvas.drawLine(content.left, content.top, content.left, content.bottom, mGridPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        Highlight[] highs = mIndicesToHighlight;
        if (highs == null) {
            return;
        }
        android.graphics.RectF content = mViewPortHandler.getContentRect();
        for (Highlight h : highs) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(h.getDataSetIndex());
            Transformer t = getTransformer(set.getAxisDependency());
            float px = t.pixelX(h.getX());
            float py = t.pixelY(h.getY());
            h.setDraw(px, py);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setPathEffect(null);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mRenderPaint.setColor(highlightColor(set));
            // Every data set gets this 1 dp vertical line, bar sets included, unlike
            // MPAndroidChart, which shades a highlighted bar instead.
            canvas.drawLine(px, content.top, px, content.bottom, mRenderPaint);
            if (drawsHorizontalHighlight(set)) {
                canvas.drawLine(content.left, py, content.right, py, mRenderPaint);
            }
        }
    }

    int highlightColor(IDataSet<? extends Entry> set) {
        return set instanceof com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet
                ? ((com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet<?>) set).mHighLightColor : set.getColor();
    }

    boolean drawsHorizontalHighlight(IDataSet<? extends Entry> set) {
        return !(set instanceof com.github.mikephil.charting.data.LineScatterCandleRadarDataSet)
                || ((com.github.mikephil.charting.data.LineScatterCandleRadarDataSet<?>) set).mDrawHorizontalHighlightIndicator;
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);
}
