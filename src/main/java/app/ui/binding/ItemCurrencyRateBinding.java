package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two history rows with a LinearLayout root. The six-view form is the
 * lending request row (amount, date, status icon and text, type); the form with a variant number is
 * the lending history row (amount, currency icon and name, days, unit). Fields a form does not set
 * stay null.
 */
public final class ItemCurrencyRateBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootView;
    public final TextView amountTextView;
    public final TextView dateTextView;
    public final ImageView statusImageView;
    public final TextView statusTextView;
    public final TextView typeTextView;
    public final ImageView currencyIconImageView;
    public final TextView currencyNameTextView;
    public final TextView dayTextView;
    public final TextView unitTextView;

    public ItemCurrencyRateBinding(LinearLayout rootView, TextView amountTextView, TextView dateTextView,
            ImageView statusImageView, TextView statusTextView, TextView typeTextView) {
        this.variant = 0;
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.dateTextView = dateTextView;
        this.statusImageView = statusImageView;
        this.statusTextView = statusTextView;
        this.typeTextView = typeTextView;
        this.currencyIconImageView = null;
        this.currencyNameTextView = null;
        this.dayTextView = null;
        this.unitTextView = null;
    }

    public ItemCurrencyRateBinding(LinearLayout rootView, TextView amountTextView, ImageView currencyIconImageView,
            TextView currencyNameTextView, TextView dayTextView, TextView unitTextView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.currencyIconImageView = currencyIconImageView;
        this.currencyNameTextView = currencyNameTextView;
        this.dayTextView = dayTextView;
        this.unitTextView = unitTextView;
        this.dateTextView = null;
        this.statusImageView = null;
        this.statusTextView = null;
        this.typeTextView = null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
