/*
 * Plain holder for one currency row: the constructor stores the root and five child views as
 * given, and getRoot hands the root back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_currency_rate_half, one row of the half chart's currency list (CurrencyRateAdapter).
 */
public final class ItemCurrencyRateHalfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView subTitleTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView volatilityTextView;

    /**
     * The constructor does no lookup and no null check, so the caller must pass views it has
     * already found. After the root, the parameters follow the alphabetical order of the fields.
     * The four TextViews can be swapped without a compile error: passing titleTextView where
     * priceTextView goes would show the price in the title slot.
     */
    public ItemCurrencyRateHalfBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView, @NonNull TextView priceTextView, @NonNull TextView subTitleTextView, @NonNull TextView titleTextView, @NonNull TextView volatilityTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.priceTextView = priceTextView;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
        this.volatilityTextView = volatilityTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
