/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }
}
