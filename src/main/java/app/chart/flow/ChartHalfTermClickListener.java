/*
 * Handles two chart-screen clicks through one listener. Index 0 requests a chart type from the
 * candlestick view's visibility, and index 1 has the fragment emit the yearly line term through
 * its static helper. Which constructor is called sets the index.
 */
package app.chart.flow;

import android.view.View;
import app.ui.binding.ChartScreenBinding;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChartHalfTermClickListener implements View.OnClickListener {
    public final int index;
    public final ChartHalfFragment fragment;
    public final ChartScreenBinding binding;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                ChartHalfFragment fragment = this.fragment;
                ChartScreenBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Visibility is read at click time; true when the candlestick view is GONE or
                // INVISIBLE, false when VISIBLE, so a hidden candlestick view sends true.
                fragment.chartTypeButtonStream.accept(binding.candleStickChartView.getVisibility() != View.VISIBLE);
                return;
            }
            default: {
                ChartScreenBinding binding = this.binding;
                ChartHalfFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChartHalfFragment.emitLineTerm(binding, fragment, LineTerm.YEAR);
                return;
            }
        }
    }

    /**
     * Order (fragment, binding) selects index 0; the constructors differ only in parameter order,
     * so swapping arguments swaps behaviour.
     */
    public ChartHalfTermClickListener(ChartHalfFragment fragment, ChartScreenBinding binding) {
        index = 0;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Order (binding, fragment) selects index 1, the yearly line-term action.
     */
    public ChartHalfTermClickListener(ChartScreenBinding binding, ChartHalfFragment fragment) {
        index = 1;
        this.binding = binding;
        this.fragment = fragment;
    }
}
