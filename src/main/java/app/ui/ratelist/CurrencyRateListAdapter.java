/*
 * Binds a list of Currency rate entries to RecyclerView rows that show an icon, a label, the
 * current rate, a signed percentage change and a small line chart. onCreateViewHolder inflates the
 * row layout and wraps its seven child views in a SmallChartItemBinding held by RateViewHolder.
 * onBindViewHolder then fills those views from the Currency at that position. Sign and color
 * follow whether the change is non-negative, and when animateChanges is on, a price-change
 * animation plays on the rate text.
 */
package app.ui.ratelist;
import androidx.core.content.ContextCompat;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.RateFlashEnd;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.decimal.Decimal;
import app.callback.CurrencyTextBinder;
import app.ui.binding.SmallChartItemBinding;
import app.ui.util.TextFormatKt;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.ui.chart.list.view.SmallLineChartView;

import amount.AmountFactory;

import ui.adapters.ClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.math.RoundingMode;
import java.util.List;

public final class CurrencyRateListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * When true, binding a Currency whose isIncreasing is non-null plays a flash animation; a null
     * isIncreasing never animates.
     */
    public boolean animateChanges;
    /**
     * Stored as given and read on every getItemCount and bind, so changes to it reach the rows
     * only after the adapter is notified.
     */
    public List<Currency> currencies;
    public OnRateClickListener clickListener;
    public CurrencyRateListAdapter(Context context, List<Currency> currencies){
        this.context = context;
        this.currencies = currencies;
    }

    @Override
    public int getItemCount() {
        return this.currencies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RateViewHolder rateHolder = (RateViewHolder) holder;
        Currency currencyRate = this.currencies.get(position);
        Intrinsics.checkNotNullParameter(currencyRate, "currencyRate");

        // Zero counts as positive and gets a plus sign and the increase color. The sign is written
        // separately and the magnitude is rounded away from zero at two places, so -1.234 shows as
        // "-1.24 %". The same flag picks the chart line color.
        boolean isPositive = currencyRate.volatilityPercent.compareTo(AmountFactory.fromInt(0)) >= 0;

        ((ImageView) rateHolder.binding.iconView).setImageResource(currencyRate.code.getImageId());
        rateHolder.binding.subtitleView.setText(currencyRate.code.getLabel());

        TextView valueView = rateHolder.binding.valueView;
        CurrencyTextBinder.bindCurrency(currencyRate.code, valueView);
        ((TextView) rateHolder.binding.extraView).setText((isPositive ? "+" : "-") + currencyRate.volatilityPercent.abs().setScale(2, RoundingMode.UP) + " %");
        ((SmallLineChartView) rateHolder.binding.primaryView).showLines(currencyRate.lineCharts, isPositive ? R.color.colorIncrease : R.color.colorDecrease);
        // The rate column is 88 dp wide for a JPY base and 120 dp otherwise, converted to pixels
        // with the system display metrics rather than the context's.
        rateHolder.binding.titleView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, currencyRate.baseCurrency == CurrencyRatesUnit.JPY ? 88 : 120, Resources.getSystem().getDisplayMetrics());
        // JPY rates go through Decimal.formatRange with 0 and 1, and all others through
        // formatFixed(8); both results get the base-currency unit from formatWithUnit.
        rateHolder.binding.titleView.setText(currencyRate.baseCurrency == CurrencyRatesUnit.JPY ? TextFormatKt.formatWithUnit(Decimal.formatRange(currencyRate.rate, 0, 1), currencyRate.baseCurrency) : TextFormatKt.formatWithUnit(currencyRate.rate.formatFixed(8), currencyRate.baseCurrency));
        ((TextView) rateHolder.binding.extraView).setTextColor(ContextCompat.getColor(context, isPositive ? R.color.colorIncrease : R.color.colorDecrease));
        // A new listener tied to this adapter and the row's Currency is set on each bind,
        // replacing the one left from the row's previous item.
        rateHolder.binding.linearRoot().setOnClickListener(new ClickListener(this, currencyRate));

        if (animateChanges && currencyRate.isIncreasing != null) {
            boolean isIncreasing = currencyRate.isIncreasing.booleanValue();
            final int animation = isIncreasing ? R.animator.price_increased_animation : R.animator.price_decreased_animation;
            // RateFlashEnd is posted to the main thread 50 ms after this bind, independently of
            // the animator's own duration.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new RateFlashEnd(this), 50L);
            // The animator resource is chosen by direction and loaded fresh on each bind, then
            // aimed at the rate text view.
            Animator animator = AnimatorInflater.loadAnimator(context, animation);
            animator.setTarget(rateHolder.binding.titleView);
            animator.start();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_rate_list, parent, false);
        // missingId is advanced before each lookup, so the exception names the first child view
        // not found; lookups stop at the first miss.
        int missingId = R.id.iconImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
        if (imageView != null) {
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
            if (linearLayout != null) {
                missingId = R.id.priceTextView;
                TextView priceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.priceTextView);
                if (priceTextView != null) {
                    missingId = R.id.smallChartView;
                    SmallLineChartView smallLineChartView = (SmallLineChartView) ViewBindings.findChildViewById(view, R.id.smallChartView);
                    if (smallLineChartView != null) {
                        missingId = R.id.subTitleTextView;
                        TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.subTitleTextView);
                        if (subTitleTextView != null) {
                            missingId = R.id.titleTextView;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                            if (titleTextView != null) {
                                missingId = R.id.volatilityTextView;
                                TextView volatilityTextView = (TextView) ViewBindings.findChildViewById(view, R.id.volatilityTextView);
                                if (volatilityTextView != null) {
                                    // The root view is cast to LinearLayout, so the layout's root
                                    // must be one.
                                    SmallChartItemBinding smallChartItemBinding = new SmallChartItemBinding((LinearLayout) view, imageView, linearLayout, priceTextView, smallLineChartView, subTitleTextView, titleTextView, volatilityTextView);
                                    return new RateViewHolder(smallChartItemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Keeps the binding so onBindViewHolder can reach every row view without further lookups; the
     * root passed to super is the binding's linear root.
     */
    public final class RateViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final SmallChartItemBinding binding;

        public RateViewHolder(SmallChartItemBinding smallChartItemBinding) {
            super(smallChartItemBinding.linearRoot());
            this.binding = smallChartItemBinding;
        }
    }

    public interface OnRateClickListener {
        void onRateClick(Currency currency);
    }
}
