/*
 * Binds the price entry screen. A CoordinatorLayout root holds a custom price input layout with
 * its edit text, label and unit texts, balance and hint texts, an info block with an icon and an
 * amount text, a divider, an action button and a toolbar. The constructor copies the views it
 * exposes into fields, and getRoot returns the coordinator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import jp.torreza.android.ui.common.PriceInputEditLayout;

import androidx.viewbinding.ViewBinding;

public final class PriceInputBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * Typed as a plain View, so any view kind can serve as this divider.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final TextView hintBalanceTextView;

    @NonNull
    public final TextView hintTextView;

    @NonNull
    public final TextView inputAmountTextView;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final PriceInputEditLayout priceInputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView unitTextView;

    /**
     * The constructor takes eighteen views in a fixed order that does not match the field order.
     * Many of them share the TextView type, so a swapped argument still compiles and wires the
     * wrong label.
     */
    public PriceInputBinding(@NonNull CoordinatorLayout rootView,
            @NonNull PriceInputEditLayout priceInputLayout,
            @NonNull TextInputEditText inputEditText, @NonNull TextView textView,
            @NonNull Button button, @NonNull ImageView iconImageView,
            @NonNull TextView labelTextView, @NonNull TextView unitTextView,
            @NonNull TextView costTextView, @NonNull TextView hintBalanceTextView,
            @NonNull TextView secondTextView, @NonNull TextView hintTextView,
            @NonNull View divider2, @NonNull ImageView imageView,
            @NonNull ConstraintLayout infoLayout, @NonNull TextView inputAmountTextView,
            @NonNull TextView titleTextView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.priceInputLayout = priceInputLayout;
        this.inputEditText = inputEditText;
        this.button = button;
        this.iconImageView = iconImageView;
        this.labelTextView = labelTextView;
        this.unitTextView = unitTextView;
        this.hintBalanceTextView = hintBalanceTextView;
        this.hintTextView = hintTextView;
        this.divider2 = divider2;
        this.infoLayout = infoLayout;
        this.inputAmountTextView = inputAmountTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
