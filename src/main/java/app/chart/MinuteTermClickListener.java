/*
 * Click listener with two behaviors, chosen by the constructor's argument order. (fragment,
 * binding) sets mode 0, the chart-type toggle: it pushes into the fragment's
 * chartTypeButtonPressedStream the opposite of whether the candlestick chart is currently visible.
 * (binding, fragment) sets mode 1, which selects the one-minute candle term through
 * ChartListDetailFragment.emitCandleTerm.
 */
package app.chart;

import android.view.View;

import app.ui.binding.ChartScreenBinding2;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MinuteTermClickListener implements View.OnClickListener {
    public final int mode;
    public final ChartScreenBinding2 binding;
    public final ChartListDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChartScreenBinding2 binding = this.binding;
                ChartListDetailFragment fragment = this.fragment;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");

                // Only VISIBLE counts as shown, so a chart that is INVISIBLE or GONE makes the
                // stream receive true, and a visible one makes it receive false.
                boolean visible = binding.candleStickChartView.getVisibility() == View.VISIBLE;
                // The stream receives the requested state, not the current one, so subscribers
                // learn which chart type to switch to.
                fragment.chartTypeButtonPressedStream.accept(!visible);
                break;
            }
            default: {
                ChartScreenBinding2 binding = this.binding;
                ChartListDetailFragment fragment = this.fragment;

                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Candle-chart row: one-minute term.
                ChartListDetailFragment.emitCandleTerm(binding, fragment, CandleTerm.ONE_MIN);
                break;
            }
        }
    }

    /**
     * The (binding, fragment) order fixes mode 1, the one-minute term button.
     */
    public MinuteTermClickListener(ChartScreenBinding2 binding, ChartListDetailFragment fragment) {
        mode = 1;

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The (fragment, binding) order fixes mode 0, the chart-type toggle.
     */
    public MinuteTermClickListener(ChartListDetailFragment fragment, ChartScreenBinding2 binding) {
        mode = 0;

        this.fragment = fragment;
        this.binding = binding;
    }
}
