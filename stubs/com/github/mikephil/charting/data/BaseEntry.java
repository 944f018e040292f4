/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

public abstract class BaseEntry {
    private float y = 0f;

    public BaseEntry() {
    }

    public BaseEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
