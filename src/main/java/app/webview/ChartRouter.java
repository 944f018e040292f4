/*
 * Routing contract for the chart screen: it takes the host fragment and view, then swaps in the
 * chart for a type.
 */
package app.webview;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.torreza.android.entity.domain.core.chart.ChartUIType;

public interface ChartRouter {
    void setView(View view);

    void showChart(ChartUIType chartType, Bundle args);

    void setFragment(Fragment fragment);
}
