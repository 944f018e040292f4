/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// The one data set a pie chart shows.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        PieDataSet set = getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += set.getEntryForIndex(i).getY();
        }
        return sum;
    }
}
