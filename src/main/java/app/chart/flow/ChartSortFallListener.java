/*
 * Handles two chart taps selected by the int type. Type 0 flips the sort between ascending and the
 * custom order. It decides from the ascend button's current selected state, logs the choice to
 * analytics, and pushes the new order into the fragment's sortOrderStream. Any other type sends
 * the one-minute candle term through ChartHalfFragment.emitCandleTerm.
 */
package app.chart.flow;

import android.view.View;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.ui.binding.ChartScreenBinding;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChartSortFallListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;

    public final ChartScreenBinding binding;

    public final ChartHalfFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChartScreenBinding binding = this.binding;
                ChartHalfFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Toggles between the custom order and ascending order.
                SortOrder newOrder = binding.garvaVexAscendButton.isSelected() ? SortOrder.ORDER_CUSTOM : SortOrder.ORDER_ASCEND;
                // Worked case: if the ascend button is selected, newOrder is ORDER_CUSTOM and
                // "off" is logged. If it is not selected, newOrder is ORDER_ASCEND and "on" is
                // logged. The event is tracked before the order is pushed.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.CHART_SORT_FALL, newOrder == SortOrder.ORDER_ASCEND ? "on" : "off", null, "chart", 4);
                // This only emits the new order; this listener never changes the button's selected
                // state itself.
                fragment.sortOrderStream.accept(newOrder);
                return;
            default:
                ChartScreenBinding binding2 = this.binding;
                ChartHalfFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Every type other than 0 reaches this branch.
                ChartHalfFragment.emitCandleTerm(binding2, fragment2, CandleTerm.ONE_MIN);
                return;
        }
    }

    public ChartSortFallListener(ChartScreenBinding binding2, ChartHalfFragment fragment2, int i) {
        this.type = i;
        this.binding = binding2;
        this.fragment = fragment2;
    }
}
