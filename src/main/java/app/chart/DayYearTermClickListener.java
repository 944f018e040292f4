/*
 * Click listener that selects a chart term on the detail screen. Mode 0 selects the one-day candle
 * term through ChartListDetailFragment.emitCandleTerm. Any other mode selects the one-year line
 * term through emitLineTerm. Both pass the stored binding and fragment, so the fragment's shared
 * helpers do the view and stream updates.
 */
package app.chart;

import android.view.View;

import app.ui.binding.ChartScreenBinding2;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DayYearTermClickListener implements View.OnClickListener {
    public final int mode;
    public final ChartScreenBinding2 binding;
    public final ChartListDetailFragment fragment;

    /**
     * The clicked view is ignored; the stored binding and fragment identify the screen.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChartScreenBinding2 binding = this.binding;
                ChartListDetailFragment fragment = this.fragment;

                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Candle-chart row: one-day term.
                ChartListDetailFragment.emitCandleTerm(binding, fragment, CandleTerm.ONE_DAY);
                break;
            }
            // Any non-zero mode lands here, not only 1.
            default: {
                ChartScreenBinding2 binding2 = this.binding;
                ChartListDetailFragment fragment2 = this.fragment;

                Intrinsics.checkNotNullParameter(binding2, "$binding");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                // Line-chart row: one-year term.
                ChartListDetailFragment.emitLineTerm(binding2, fragment2, LineTerm.YEAR);
                break;
            }
        }
    }

    /**
     * The caller picks the mode, so one class serves a button on each chart type's term row.
     */
    public DayYearTermClickListener(ChartScreenBinding2 binding, ChartListDetailFragment fragment, int mode) {
        this.mode = mode;

        this.binding = binding;
        this.fragment = fragment;
    }
}
