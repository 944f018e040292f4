/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

public class Entry extends BaseEntry {
    private float x = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
