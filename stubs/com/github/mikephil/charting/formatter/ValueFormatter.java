/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// Turns axis values into label text; subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
