/*
 * Click listener for the chart detail screen with two behaviors, chosen by the constructor's
 * argument order. (fragment, binding) sets mode 0, which logs a TAP_CLOSE_INDICATOR analytics
 * event tagged with the fragment's current currency code and then hides the candlestick indicator
 * layout. (binding, fragment) sets mode 1, which selects the five-minute candle term through
 * ChartListDetailFragment.emitCandleTerm. Because only the argument order differs, swapping the
 * arguments silently gives the other behavior.
 */
package app.chart;

import android.view.View;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.ui.binding.ChartScreenBinding2;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CloseIndicatorClickListener implements View.OnClickListener {
    public final int mode;
    public final ChartScreenBinding2 binding;
    public final ChartListDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChartListDetailFragment fragment = this.fragment;
                ChartScreenBinding2 binding = this.binding;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");

                // Unwraps the relay's current CurrencyCode to its string value so the event is
                // tagged with the currency being shown.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_CLOSE_INDICATOR, fragment.currencyCodeRelay.getValue().getValue(), null, null, 12);
                // INVISIBLE keeps the layout's space, so the surrounding views do not shift when
                // the indicator closes.
                binding.candleStickChartIndicatorLayout.setVisibility(View.INVISIBLE);
                break;
            }
            default: {
                ChartScreenBinding2 binding2 = this.binding;
                ChartListDetailFragment fragment2 = this.fragment;

                Intrinsics.checkNotNullParameter(binding2, "$binding");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                // Delegates to the fragment's shared helper, so all candle-term buttons follow the
                // same update path.
                ChartListDetailFragment.emitCandleTerm(binding2, fragment2, CandleTerm.FIVE_MIN);
                break;
            }
        }
    }

    /**
     * The (binding, fragment) order fixes mode 1, the five-minute term button.
     */
    public CloseIndicatorClickListener(ChartScreenBinding2 binding, ChartListDetailFragment fragment) {
        mode = 1;

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The (fragment, binding) order fixes mode 0, the close-indicator button.
     */
    public CloseIndicatorClickListener(ChartListDetailFragment fragment, ChartScreenBinding2 binding) {
        mode = 0;

        this.fragment = fragment;
        this.binding = binding;
    }
}
