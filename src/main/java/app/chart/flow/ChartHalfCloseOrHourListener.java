/*
 * Handles two chart taps, with the action chosen by which constructor built the listener. Type 0
 * records an analytics event for closing the indicator and then hides the candlestick indicator
 * layout. Any other type sends the one-hour candle term through ChartHalfFragment.emitCandleTerm.
 * The fragment and binding are captured once and shared by both branches.
 */
package app.chart.flow;

import android.view.View;

import app.ui.binding.ChartScreenBinding;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChartHalfCloseOrHourListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;

    public final ChartHalfFragment fragment;

    public final ChartScreenBinding binding;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChartHalfFragment fragment = this.fragment;
                ChartScreenBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The event is tagged with the fragment's currently selected currency code, read
                // from its stream at tap time. It is tracked before the layout is hidden.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_CLOSE_INDICATOR, fragment.selectedCurrencyCodeStream.getValue().getValue(), null, null, 12);
                // INVISIBLE hides the indicator but keeps its space in the layout, unlike GONE.
                binding.candleStickChartIndicatorLayout.setVisibility(View.INVISIBLE);
                return;
            default:
                ChartScreenBinding binding2 = this.binding;
                ChartHalfFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ChartHalfFragment.emitCandleTerm(binding2, fragment2, CandleTerm.ONE_HOUR);
                return;
        }
    }

    /**
     * Argument order alone selects the action: binding first gives type 1, which is the one-hour
     * candle tap.
     */
    public ChartHalfCloseOrHourListener(ChartScreenBinding binding2, ChartHalfFragment fragment2) {
        this.type = 1;
        this.fragment = fragment2;
        this.binding = binding2;
    }

    /**
     * Fragment first gives type 0, which is the close-indicator tap; both constructors store the
     * same two references.
     */
    public ChartHalfCloseOrHourListener(ChartHalfFragment fragment2, ChartScreenBinding binding2) {
        this.type = 0;
        this.fragment = fragment2;
        this.binding = binding2;
    }
}
