/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// Animation phases of a chart; without an animation running both stay at 1 (everything drawn).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float mPhaseX = 1f;
    public float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
