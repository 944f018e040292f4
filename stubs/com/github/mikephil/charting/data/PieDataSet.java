/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// The slices of a pie, drawn in the set's colours in entry order.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public float mSliceSpace = 0f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }
}
