/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// The chart's drawing area and its zoom: the x scale (1 shows every value) and the value at the left edge.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    public final Matrix mMatrixTouch = new Matrix();
    public RectF mContentRect = new RectF();
    public float mChartWidth = 0f;
    public float mChartHeight = 0f;
    public float mMinScaleY = 1f;
    public float mMaxScaleY = Float.MAX_VALUE;
    public float mMinScaleX = 1f;
    public float mMaxScaleX = Float.MAX_VALUE;
    public float mScaleX = 1f;
    public float mScaleY = 1f;
    /** Value distance of the left edge from the smallest x; kept between 0 and the hidden part of the range. */
    public float mTransValueX = 0f;
    float mXRange = 0f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        mContentRect.set(0f, 0f, width, height);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void limitTransAndScale(Matrix matrix, RectF content) {
        mScaleX = Math.min(Math.max(mMinScaleX, mScaleX), mMaxScaleX);
        float hidden = mXRange - mXRange / mScaleX;
        mTransValueX = Math.max(0f, Math.min(hidden, mTransValueX));
        matrix.setScale(mScaleX, 1f);
    }

    public void setXRange(float range) {
        mXRange = range;
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
