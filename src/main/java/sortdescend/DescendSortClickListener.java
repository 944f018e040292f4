package sortdescend;

import android.view.View;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import databinding.ChartListBinding;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.ui.chart.list.ChartListFragment;

/**
 * The rate list's "descending" sort button, the counterpart of the ascending one
 * (ui.transfer.ItemClickListener, kind 2): a tap on the selected button goes back to the custom
 * order, otherwise the list sorts descending. The analytics label says whether descending is now
 * on.
 */
public final class DescendSortClickListener implements View.OnClickListener {
    public final ChartListBinding binding;
    public final ChartListFragment fragment;

    public DescendSortClickListener(ChartListBinding binding, ChartListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SortOrder order = binding.garvaVexDescendButton.isSelected() ? SortOrder.ORDER_CUSTOM : SortOrder.ORDER_DESCEND;
        EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CHART_SORT_RISE,
                order == SortOrder.ORDER_DESCEND ? "on" : "off", null, "list", 4);
        fragment.sortButtonClickedStream.accept(order);
    }
}
