/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// Maps chart values to pixels inside the view port's content rectangle for the visible value range.
package com.github.mikephil.charting.utils;

public class Transformer {
    final ViewPortHandler mViewPortHandler;
    float xMin;
    float xRange = 1f;
    float yMin;
    float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public float pixelX(float x) {
        ViewPortHandler h = mViewPortHandler;
        float visible = xRange / h.mScaleX;
        return h.mContentRect.left + (x - xMin - h.mTransValueX) / visible * h.mContentRect.width();
    }

    public float pixelY(float y) {
        ViewPortHandler h = mViewPortHandler;
        return h.mContentRect.bottom - (y - yMin) / yRange * h.mContentRect.height();
    }

    public float valueX(float pixel) {
        ViewPortHandler h = mViewPortHandler;
        float visible = xRange / h.mScaleX;
        return xMin + h.mTransValueX + (pixel - h.mContentRect.left) / Math.max(1f, h.mContentRect.width()) * visible;
    }

    public float yMinValue() {
        return yMin;
    }

    public float yRangeValue() {
        return yRange;
    }
}
