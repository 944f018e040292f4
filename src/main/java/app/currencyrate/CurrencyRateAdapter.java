/*
 * Shows a list of currencies with icon, label, signed volatility percentage and price in the
 * selected unit. onCreateViewHolder inflates and checks the row views. onBindViewHolder fills a
 * row from the currency at its position and marks the row at selectedPosition. Each row gets a
 * ClickListener that writes selectedPosition back, calls the SelectionListener and rebinds the
 * whole list. When showPriceAnimation is set, binding also plays an increase or decrease animation
 * on the price. Callers change currencies, unit or the flag through the public fields or setters
 * and must request a rebind themselves.
 */
package app.currencyrate;
import androidx.core.content.ContextCompat;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.AnimationResetRunnable;
import app.callback.CurrencyTextBinder;
import app.decimal.Decimal;
import app.ui.binding.ItemCurrencyRateHalfBinding;
import app.ui.util.TextFormatKt;
import amount.AmountFactory;

import java.math.RoundingMode;
import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

public final class CurrencyRateAdapter extends RecyclerView.Adapter {
        /**
         * This is optional; the ClickListener calls it only when it is non-null.
         */
        public SelectionListener listener;
        /**
         * Index of the highlighted row. It is compared against adapter positions, so any value
         * outside 0..size-1 highlights nothing.
         */
        public int selectedPosition;
        /**
         * While this is true, every bind of a currency whose isIncreasing is non-null starts a new
         * animation.
         */
        public boolean showPriceAnimation;
        public final Context context;
        /**
         * The list is read directly by getItemCount and onBindViewHolder. Replacing it needs a
         * notify call before the view updates.
         */
        public List<Currency> currencies;
        public CurrencyRatesUnit unit;

        public interface SelectionListener {
                void onSelectionChanged();
        }

        public CurrencyRateAdapter(Context context, List<Currency> list, CurrencyRatesUnit currencyRatesUnit) {
                this.context = context;
                this.currencies = list;
                this.unit = currencyRatesUnit;
        }

        @Override
        public int getItemCount() {
                return this.currencies.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                CurrencyViewHolder holder = (CurrencyViewHolder) viewHolder;
                Currency currency = this.currencies.get(i);
                // A volatility of exactly zero counts as an increase, so it shows "+" and the
                // increase colour.
                boolean increased = currency.volatility.compareTo(AmountFactory.fromInt(0)) >= 0;
                holder.binding.iconImageView.setImageResource(currency.code.getImageId());
                holder.binding.titleTextView.setText(currency.code.getLabel());
                CurrencyTextBinder.bindCurrency(currency.code, holder.binding.subTitleTextView);
                // The sign comes from volatility, while the digits come from the absolute value of
                // volatilityPercent rounded up to 2 places. For example, -1.231 becomes "-1.24 %".
                holder.binding.volatilityTextView.setText(new StringBuilder().append(increased ? "+" : "-")
                                .append(currency.volatilityPercent.abs().setScale(2, RoundingMode.UP)).append(" %").toString());
                TextView volatilityTextView = holder.binding.volatilityTextView;
                int colorId = increased ? R.color.colorIncrease : R.color.colorDecrease;
                volatilityTextView.setTextColor(ContextCompat.getColor(this.context, colorId));
                // For JPY the price goes through Decimal.formatPrice with arguments 0 and 1. Every
                // other unit is shown with 8 fixed decimals, and both results get the unit
                // appended.
                holder.binding.priceTextView.setText(this.unit == CurrencyRatesUnit.JPY
                                ? TextFormatKt.formatWithUnit(Decimal.formatPrice(currency.rate, 0, 1), this.unit)
                                : TextFormatKt.formatWithUnit(currency.rate.formatFixed(8), this.unit));
                // Only the one row whose position equals selectedPosition is shown bold on the
                // selected background. Every other row is reset, which matters because holders are
                // reused.
                boolean selected = i == this.selectedPosition;
                holder.binding.titleTextView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(this.context,
                                selected ? R.color.colorSelectedCurrency : R.color.colorBackground));
                // Each bind creates a fresh listener that captures this bind's position, so the
                // captured index stays correct after rows are recycled.
                holder.binding.getRoot().setOnClickListener(new ClickListener(this, i));
                if (this.showPriceAnimation) {
                        Boolean priceIncreased = currency.isIncreasing;
                        // A null isIncreasing means no direction is known, so no animation runs.
                        if (priceIncreased != null) {
                                int animatorId = priceIncreased.booleanValue() ? R.animator.price_increased_animation
                                                : R.animator.price_decreased_animation;
                                Handler handler = new Handler(Looper.getMainLooper());
                                // On every animated bind, an AnimationResetRunnable for this
                                // adapter is posted to the main thread to run 50 ms later. That
                                // delay does not depend on how long the animator runs.
                                handler.postDelayed(new AnimationResetRunnable(this), 50L);
                                // A new animator is inflated for every bind and aimed at this
                                // holder's price view.
                                Animator animator = AnimatorInflater.loadAnimator(this.context, animatorId);
                                animator.setTarget(holder.binding.priceTextView);
                                animator.start();
                        }
                }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_rate_half, parent, false);
                // missingId always names the view currently being looked up. If a lookup fails,
                // the exception below names the first missing view.
                int missingId = R.id.iconImageView;
                ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                if (iconImageView != null) {
                        missingId = R.id.priceTextView;
                        TextView priceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.priceTextView);
                        if (priceTextView != null) {
                                missingId = R.id.subTitleTextView;
                                TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.subTitleTextView);
                                if (subTitleTextView != null) {
                                        missingId = R.id.titleTextView;
                                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                        if (titleTextView != null) {
                                                missingId = R.id.volatilityTextView;
                                                TextView volatilityTextView = (TextView) ViewBindings.findChildViewById(view, R.id.volatilityTextView);
                                                if (volatilityTextView != null) {
                                                        // The root of the row layout is cast to
                                                        // LinearLayout, so a layout with a different root
                                                        // type fails here with a ClassCastException.
                                                        LinearLayout layout = (LinearLayout) view;
                                                        ItemCurrencyRateHalfBinding binding = new ItemCurrencyRateHalfBinding(layout,
                                                                        iconImageView, priceTextView, subTitleTextView, titleTextView,
                                                                        volatilityTextView);
                                                        return new CurrencyViewHolder(binding);
                                                }
                                        }
                                }
                        }
                }
                // A missing child view makes row creation fail at once, instead of surfacing later
                // as nulls during binding.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
        }

        public final SelectionListener getListener() {
                return listener;
        }

        public final void setListener(SelectionListener listener) {
                this.listener = listener;
        }

        public final int getSelectedPosition() {
                return selectedPosition;
        }

        public final void setSelectedPosition(int selectedPosition) {
                this.selectedPosition = selectedPosition;
        }

        public final void setShowPriceAnimation(boolean showPriceAnimation) {
                this.showPriceAnimation = showPriceAnimation;
        }

        public final List<Currency> getCurrencies() {
                return currencies;
        }

        public final void setCurrencies(List<Currency> currencies) {
                this.currencies = currencies;
        }

        public final CurrencyRatesUnit getUnit() {
                return unit;
        }

        public final void setUnit(CurrencyRatesUnit unit) {
                this.unit = unit;
        }

        /**
         * Holds the binding so onBindViewHolder can reach each row view without looking it up
         * again.
         */
        public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
                public final ItemCurrencyRateHalfBinding binding;

                public CurrencyViewHolder(ItemCurrencyRateHalfBinding binding) {
                        super(binding.getRoot());
                        this.binding = binding;
                }
        }
}
