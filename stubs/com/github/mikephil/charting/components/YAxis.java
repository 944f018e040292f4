/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
