/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// One slice of a pie: its value (kept as y) and the label drawn on it.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
