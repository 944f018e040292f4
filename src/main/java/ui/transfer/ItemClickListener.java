/*
 * One View.OnClickListener class serves six click handlers across the transfer, chart,
 * identification and lending screens. Each constructor stores a type code with a target and an
 * argument, and onClick casts them back and dispatches on the code. The adapter and view-holder
 * handlers pass the clicked item, document type or switch state to their own callbacks. The chart
 * handlers either emit a day line term or toggle the sort order, report it to analytics and hand
 * it to the fragment's sort stream.
 */
package ui.transfer;

import android.view.View;

import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.transfer.TransferAsset;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import jp.torreza.android.ui.chart.list.ChartListFragment;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import databinding.ChartListBinding;
import app.ui.binding.ChartScreenBinding2;

import kotlin.jvm.internal.Intrinsics;

import identification5.IdentificationDocumentTypeAdapter;

import lending.LendingRateAdapter;

import app.lending.detail.LendingDetailAdapter;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs; set by the constructor.
    public final int type;
    /**
     * Owner of the callback for the chosen handler: an adapter, a binding or a view holder,
     * depending on type.
     */
    public final Object target;
    /**
     * The second value the handler needs: the clicked item, document type, fragment or view
     * holder.
     */
    public final Object argument;

    public ItemClickListener(final TransferAssetAdapter adapter, final TransferAsset item) {
        this.type = 0;
        this.target = adapter;
        this.argument = item;
    }

    /**
     * This constructor uses code 2, while the chart-detail constructor below uses 1, so the codes
     * do not follow constructor order and each onClick case must be matched by its code.
     */
    public ItemClickListener(final ChartListBinding chartListBinding, final ChartListFragment
            chartListFragment) {
        this.type = 2;
        this.target = chartListBinding;
        this.argument = chartListFragment;
    }

    public ItemClickListener(final ChartScreenBinding2 chartScreenBinding, final
    ChartListDetailFragment chartListDetailFragment) {
        this.type = 1;
        this.target = chartScreenBinding;
        this.argument = chartListDetailFragment;
    }

    public ItemClickListener(final IdentificationDocumentTypeAdapter
                                     identificationDocumentTypeAdapter,
                             final IdentificationDocumentType identificationDocumentType) {
        this.type = 3;
        this.target = identificationDocumentTypeAdapter;
        this.argument = identificationDocumentType;
    }

    public ItemClickListener(final LendingDetailAdapter lendingDetailAdapter,
                             final LendingDetailAdapter.LendingDetailViewHolder
                                     lendingDetailViewHolder) {
        this.type = 4;
        this.target = lendingDetailAdapter;
        this.argument = lendingDetailViewHolder;
    }

    /**
     * Code 5 is handled by the default branch of onClick.
     */
    public ItemClickListener(final LendingRateAdapter.LendingRateViewHolder lendingRateViewHolder,
                             final LendingRate item) {
        this.type = 5;
        this.target = lendingRateViewHolder;
        this.argument = item;
    }

    @Override
    public void onClick(View view) {
        // Each case casts target and argument to the classes its constructor stored; type is
        // final, so the code and the stored values always match.
        switch (type) {
            case 0: {
                TransferAssetAdapter adapter = (TransferAssetAdapter) target;
                TransferAsset item = (TransferAsset) argument;
                // Kotlin null checks throw if the stored target or argument is null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onItemClick.invoke(item);
                return;
            }
            case 1: {
                ChartScreenBinding2 binding = (ChartScreenBinding2) target;
                ChartListDetailFragment fragment = (ChartListDetailFragment) argument;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This handler always selects LineTerm.DAY, through the fragment's static
                // emitLineTerm helper.
                ChartListDetailFragment.emitLineTerm(binding, fragment, LineTerm.DAY);
                return;
            }
            case 2: {
                ChartListBinding binding = (ChartListBinding) target;
                ChartListFragment fragment = (ChartListFragment) argument;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SortOrder order;
                // Toggles the order from the button's current selected state: a selected ascend
                // button gives ORDER_CUSTOM, otherwise ORDER_ASCEND; e.g. a selected button gives
                // ORDER_CUSTOM with event value off.
                if (binding.garvaVexAscendButton.isSelected()) {
                    order = SortOrder.ORDER_CUSTOM;
                } else {
                    order = SortOrder.ORDER_ASCEND;
                }
                // Tracks the sort event with "on" when switching to ascending and "off" otherwise,
                // tagged "list"; tracking happens before the order reaches the fragment.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CHART_SORT_FALL,
                        order == SortOrder.ORDER_ASCEND ? "on" : "off", null, "list", 4);
                // Hands the chosen order to the fragment's sortButtonClickedStream through accept.
                fragment.sortButtonClickedStream.accept(order);
                return;
            }
            case 3: {
                IdentificationDocumentTypeAdapter adapter = (IdentificationDocumentTypeAdapter) target;
                IdentificationDocumentType documentType = (IdentificationDocumentType) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(documentType, "$documentType");
                adapter.onDocumentTypeClick.invoke(documentType);
                return;
            }
            case 4: {
                LendingDetailAdapter adapter = (LendingDetailAdapter) target;
                LendingDetailAdapter.LendingDetailViewHolder holder =
                        (LendingDetailAdapter.LendingDetailViewHolder) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Sends the switch's checked state, read from the holder's binding at click time,
                // not a stored value.
                adapter.onSwitchChanged.invoke(holder.binding.autoSwitch.isChecked());
                return;
            }
            default: {
                LendingRateAdapter.LendingRateViewHolder holder =
                        (LendingRateAdapter.LendingRateViewHolder) target;
                LendingRate item = (LendingRate) argument;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The clicked LendingRate goes to the view holder's own onItemClick, not to an
                // adapter.
                holder.onItemClick.invoke(item);
                return;
            }
        }
    }
}
