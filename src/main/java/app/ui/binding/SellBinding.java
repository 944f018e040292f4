/*
 * Holds the sell screen's views: the root, nineteen child views and one RetryBinding. All are
 * final fields stored by the constructor exactly as passed. The class does no lookup, so the
 * caller must already have found every view, and getRoot returns the root typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import jp.torreza.android.ui.common.PriceInputEditLayout;

/**
 * Views of fragment_sell, in the order SellFragment.onCreateView looks them up.
 */
public final class SellBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final TextView amountUnitTextView;

    @NonNull
    public final ImageView balanceBottomImageView;

    @NonNull
    public final LinearLayout balanceBottomLayout;

    @NonNull
    public final TextView balanceBottomTextView;

    @NonNull
    public final TextView balanceBottomUnitTextView;

    @NonNull
    public final TextView balanceBottomValueTextView;

    @NonNull
    public final ImageView balanceTopImageView;

    @NonNull
    public final TextView balanceTopTextView;

    @NonNull
    public final TextView balanceTopUnitTextView;

    @NonNull
    public final TextView balanceTopValueTextView;

    @NonNull
    public final TextView currencyNameTextView;

    /**
     * errorBinding holds a binding object, not a view, so code reaches the error layout through
     * that binding's own members.
     */
    @NonNull
    public final RetryBinding errorBinding;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ProgressBar progressTimer;

    @NonNull
    public final TextView rateTextView;

    @NonNull
    public final Button sellButton;

    @NonNull
    public final TextInputEditText sellPriceEditText;

    /**
     * sellPriceTextInputLayout has the app's PriceInputEditLayout type. sellPriceEditText is a
     * separate TextInputEditText field, so the input text and its layout are two objects.
     */
    @NonNull
    public final PriceInputEditLayout sellPriceTextInputLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * After the root, the twenty-one parameters follow the alphabetical order of the field names.
     * Ten of them are TextViews the compiler cannot tell apart: passing balanceTopValueTextView
     * where balanceTopUnitTextView goes compiles and puts the value in the unit slot. When adding
     * a view, keep its parameter in the same place in this list and at the call site. Nothing is
     * checked, so a null argument is stored as it is.
     */
    public SellBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView amountTextView, @NonNull TextView amountUnitTextView, @NonNull ImageView balanceBottomImageView, @NonNull LinearLayout balanceBottomLayout, @NonNull TextView balanceBottomTextView, @NonNull TextView balanceBottomUnitTextView, @NonNull TextView balanceBottomValueTextView, @NonNull ImageView balanceTopImageView, @NonNull TextView balanceTopTextView, @NonNull TextView balanceTopUnitTextView, @NonNull TextView balanceTopValueTextView, @NonNull TextView currencyNameTextView, @NonNull RetryBinding errorBinding, @NonNull ImageView iconImageView, @NonNull ProgressBar progressTimer, @NonNull TextView rateTextView, @NonNull Button sellButton, @NonNull TextInputEditText sellPriceEditText, @NonNull PriceInputEditLayout sellPriceTextInputLayout, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.amountUnitTextView = amountUnitTextView;
        this.balanceBottomImageView = balanceBottomImageView;
        this.balanceBottomLayout = balanceBottomLayout;
        this.balanceBottomTextView = balanceBottomTextView;
        this.balanceBottomUnitTextView = balanceBottomUnitTextView;
        this.balanceBottomValueTextView = balanceBottomValueTextView;
        this.balanceTopImageView = balanceTopImageView;
        this.balanceTopTextView = balanceTopTextView;
        this.balanceTopUnitTextView = balanceTopUnitTextView;
        this.balanceTopValueTextView = balanceTopValueTextView;
        this.currencyNameTextView = currencyNameTextView;
        this.errorBinding = errorBinding;
        this.iconImageView = iconImageView;
        this.progressTimer = progressTimer;
        this.rateTextView = rateTextView;
        this.sellButton = sellButton;
        this.sellPriceEditText = sellPriceEditText;
        this.sellPriceTextInputLayout = sellPriceTextInputLayout;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is returned as View even though the field is a CoordinatorLayout. Callers that
        // need the concrete type read rootView instead.
        return rootView;
    }
}
