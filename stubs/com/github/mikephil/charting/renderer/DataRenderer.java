/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// Draws a chart's data onto the canvas.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);
}
