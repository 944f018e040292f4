/*
 * Routes a tap on one of three chart-term controls to the fragment, with the int type given at
 * construction picking the term. Type 0 sends the hour line term and type 1 sends the week line
 * term, both through ChartHalfFragment.emitLineTerm. Every other value sends the four-hour candle
 * term through emitCandleTerm.
 */
package app.chart.flow;

import android.view.View;

import app.ui.binding.ChartScreenBinding;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChartTermTabListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;

    public final ChartScreenBinding binding;

    public final ChartHalfFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched, so 2 and any other number fall to the four-hour candle branch.
        switch (this.type) {
            case 0:
                ChartScreenBinding binding = this.binding;
                ChartHalfFragment fragment = this.fragment;
                // A null binding or fragment raises a Kotlin null-check exception here, before any
                // term is emitted.
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChartHalfFragment.emitLineTerm(binding, fragment, LineTerm.HOUR);
                return;
            case 1:
                ChartScreenBinding binding2 = this.binding;
                ChartHalfFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ChartHalfFragment.emitLineTerm(binding2, fragment2, LineTerm.WEEK);
                return;
            default:
                ChartScreenBinding binding3 = this.binding;
                ChartHalfFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(binding3, "$binding");
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                ChartHalfFragment.emitCandleTerm(binding3, fragment3, CandleTerm.FOUR_HOUR);
                return;
        }
    }

    public ChartTermTabListener(ChartScreenBinding binding2, ChartHalfFragment fragment2, int i) {
        this.type = i;
        this.binding = binding2;
        this.fragment = fragment2;
    }
}
