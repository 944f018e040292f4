/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
