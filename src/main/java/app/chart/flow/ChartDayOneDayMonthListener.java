/*
 * Turns a tap on one chart-term control into a term change on the fragment. The int type set in
 * the constructor picks the term. Type 0 sends the one-day candle term through
 * ChartHalfFragment.emitCandleTerm. Any other value sends the month line term through
 * emitLineTerm. Both branches use the binding and fragment captured at construction.
 */
package app.chart.flow;

import android.view.View;

import app.ui.binding.ChartScreenBinding;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChartDayOneDayMonthListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;

    public final ChartScreenBinding binding;

    public final ChartHalfFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so any other type, such as 1, falls to the month line
        // branch.
        switch (this.type) {
            case 0:
                ChartScreenBinding binding = this.binding;
                ChartHalfFragment fragment = this.fragment;
                // A null binding or fragment fails here with a Kotlin null-check exception, so no
                // term is emitted.
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChartHalfFragment.emitCandleTerm(binding, fragment, CandleTerm.ONE_DAY);
                return;
            default:
                ChartScreenBinding binding2 = this.binding;
                ChartHalfFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ChartHalfFragment.emitLineTerm(binding2, fragment2, LineTerm.MONTH);
                return;
        }
    }

    public ChartDayOneDayMonthListener(ChartScreenBinding binding2, ChartHalfFragment fragment2, int i) {
        this.type = i;
        this.binding = binding2;
        this.fragment = fragment2;
    }
}
