/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private float mShadowHigh;
    private float mShadowLow;
    private float mClose;
    private float mOpen;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public float getHigh() {
        return mShadowHigh;
    }

    public float getLow() {
        return mShadowLow;
    }

    public float getOpen() {
        return mOpen;
    }

    public float getClose() {
        return mClose;
    }
}
