/*
 * Shows price alerts in a RecyclerView and turns a row click into a call on the onAlertSelected
 * callback. onCreateViewHolder inflates the row layout and checks every required child view before
 * wrapping them in a SmallChartItemBinding. onBindViewHolder fills that binding from the
 * PriceAlertItem at the position and attaches a PriceAlertClickListener, which carries the item
 * and the rate unit chosen during binding. The items list is read on every bind and count query,
 * and nothing in the adapter calls a notify method when it is replaced.
 */
package app.pricealert3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.decimal.Decimal;

import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;

import kotlin.text.StringsKt;

import kotlin.Unit;

import app.ui.binding.SmallChartItemBinding;

import amount.AmountFactory;

import app.ui.util.TextFormatKt;

import kotlin.jvm.functions.Function3;

/**
 * Lists price alerts. A tap on a row's delete mark reports the alert id, the currency pair and
 * the target price through onAlertSelected.
 */
public final class PriceAlertAdapter extends RecyclerView.Adapter<PriceAlertAdapter.PriceAlertViewHolder> {
    /**
     * Receives the alert id, the pair string and the target price as a double, and is invoked only
     * from PriceAlertClickListener.
     */
    public final Function3<Long, String, Double, Unit> onAlertSelected;
    /**
     * Read by position in onBindViewHolder and for the item count, so its size must match what the
     * RecyclerView was last told.
     */
    public List<PriceAlertItem> items;

    public PriceAlertAdapter(List<PriceAlertItem> items, Function3<? super Long, ? super String, ? super Double, Unit> onAlertSelected) {
        this.items = items;
        // The cast drops the wildcard bounds so that the field can be invoked with concrete Long,
        // String and Double arguments.
        this.onAlertSelected = (Function3<Long, String, Double, Unit>) onAlertSelected;
    }

    /**
     * Keeps the row binding so that each bind reaches the child views without searching for them
     * again.
     */
    public final class PriceAlertViewHolder extends RecyclerView.ViewHolder {
        public final SmallChartItemBinding binding;

        public PriceAlertViewHolder(SmallChartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public PriceAlertViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View layerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_alert, parent, false);
        // Id of the view looked up last, reported when it is missing
        int missingId = R.id.dateTextView;
        // Each lookup runs only if the previous one found its view, and missingId is advanced just
        // before it, so on failure missingId names the first view not found. For example, if
        // dateTextView and deleteIconImageView exist but deleteIconLayout does not, the exception
        // names R.id.deleteIconLayout.
        TextView dateTextView = (TextView) ViewBindings.findChildViewById(layerView, R.id.dateTextView);
        if (dateTextView != null) {
            missingId = R.id.deleteIconImageView;
            AppCompatImageView deleteIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(layerView, R.id.deleteIconImageView);
            if (deleteIconImageView != null) {
                missingId = R.id.deleteIconLayout;
                FrameLayout deleteIconLayout = (FrameLayout) ViewBindings.findChildViewById(layerView, R.id.deleteIconLayout);
                if (deleteIconLayout != null) {
                    missingId = R.id.grayView;
                    View grayView = ViewBindings.findChildViewById(layerView, R.id.grayView);
                    if (grayView != null) {
                        missingId = R.id.iconImageView;
                        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(layerView, R.id.iconImageView);
                        if (iconImageView != null) {
                            missingId = R.id.priceTextView;
                            TextView priceTextView = (TextView) ViewBindings.findChildViewById(layerView, R.id.priceTextView);
                            if (priceTextView != null) {
                                missingId = R.id.symbolTextView;
                                TextView symbolTextView = (TextView) ViewBindings.findChildViewById(layerView, R.id.symbolTextView);
                                if (symbolTextView != null) {
                                    // The root view itself is cast to FrameLayout, so a row layout
                                    // with a different root type throws ClassCastException here.
                                    FrameLayout rootLayout = (FrameLayout) layerView;
                                    SmallChartItemBinding binding = new SmallChartItemBinding(rootLayout, dateTextView, deleteIconImageView, deleteIconLayout, grayView, iconImageView, priceTextView, symbolTextView);
                                    return new PriceAlertViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and getResourceName turns that id into its
        // full resource name for the message.
        String message = "Missing required view with ID: ".concat(layerView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(PriceAlertViewHolder holder, int i) {
        CurrencyRatesUnit currencyRatesUnit;
        String bind;
        PriceAlertItem item = this.items.get(i);
        holder.binding.subtitleView.setText(item.currency);
        String market = item.market;
        // The market is compared with the JPY unit code ignoring case, and any other market is
        // treated as BTC.
        if (StringsKt.equals(market, CurrencyRatesUnit.JPY.getUnitCode(), true)) {
            currencyRatesUnit = CurrencyRatesUnit.JPY;
        } else {
            currencyRatesUnit = CurrencyRatesUnit.BTC;
        }
        TextView textView = holder.binding.valueView;
        // The unit chosen above decides the price formatter, and the same unit is passed to
        // formatWithUnit and to the click listener.
        if (currencyRatesUnit == CurrencyRatesUnit.JPY) {
            bind = Decimal.formatScaled(item.targetPrice, 0, 1);
        } else {
            bind = item.targetPrice.formatFixed(8);
        }
        textView.setText(TextFormatKt.formatWithUnit(bind, currencyRatesUnit));
        ((ImageView) holder.binding.iconView).setImageResource(new CurrencyCode(item.currency).getImageId());
        TextView textView2 = holder.binding.titleView;
        String obj;
        // When isAbove is false, extraView is hidden and the text shows triggeredAt.
        // Otherwise extraView is shown and the text shows createdAt.
        if (!item.isAbove) {
            ((View) holder.binding.extraView).setVisibility(View.GONE);
            // The string resource takes the formatted date as its single format argument.
            obj = TorrezaApplication.getInstance().getString(R.string.add_price_alert_price_alerts_created, AmountFactory.formatDate(item.triggeredAt));
        } else {
            ((View) holder.binding.extraView).setVisibility(View.VISIBLE);
            // When createdAt is missing, a dash is shown instead of a date.
            if (item.createdAt != null) {
                obj = TorrezaApplication.getInstance().getString(R.string.add_price_alert_price_alerts_notified, AmountFactory.formatDate(item.createdAt));
                if (obj == null) {
                    obj = "-";
                }
            } else {
                obj = "-";
            }
        }
        textView2.setText(obj);
        ((FrameLayout) holder.binding.containerView).setOnClickListener(new PriceAlertClickListener(PriceAlertAdapter.this, item, currencyRatesUnit));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from items, so it changes as soon as the list does, whether or
        // not the view has been told.
        return this.items.size();
    }
}
