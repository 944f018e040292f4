/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> {
    public Mode mMode = Mode.LINEAR;
    public boolean mDrawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }
}
