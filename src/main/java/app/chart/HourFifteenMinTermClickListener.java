/*
 * Click listener that selects a chart term on the detail screen. Unlike its sibling listeners,
 * mode 0 here selects a line term: LineTerm.HOUR through ChartListDetailFragment.emitLineTerm. Any
 * other mode selects the fifteen-minute candle term through emitCandleTerm. Both pass the stored
 * binding and fragment to the fragment's helpers.
 */
package app.chart;

import android.view.View;

import app.ui.binding.ChartScreenBinding2;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HourFifteenMinTermClickListener implements View.OnClickListener {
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

                // Line-chart row: hour term. This is the mode-0 branch, the reverse of the sibling
                // listeners' layout.
                ChartListDetailFragment.emitLineTerm(binding, fragment, LineTerm.HOUR);
                break;
            }
            // Any non-zero mode lands here, not only 1.
            default: {
                ChartScreenBinding2 binding2 = this.binding;
                ChartListDetailFragment fragment2 = this.fragment;

                Intrinsics.checkNotNullParameter(binding2, "$binding");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                // Candle-chart row: fifteen-minute term.
                ChartListDetailFragment.emitCandleTerm(binding2, fragment2, CandleTerm.FIFTEEN_MIN);
                break;
            }
        }
    }

    /**
     * Because mode 0 means a line term here, callers must pass the mode according to this class's
     * own mapping.
     */
    public HourFifteenMinTermClickListener(ChartScreenBinding2 binding, ChartListDetailFragment fragment, int mode) {
        this.mode = mode;

        this.binding = binding;
        this.fragment = fragment;
    }
}
