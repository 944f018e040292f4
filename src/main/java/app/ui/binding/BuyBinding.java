/*
 * Groups the buy screen's root with its amount texts, two balance rows, price input, rate,
 * currency header, a progress bar named progressTimer, the toolbar, and a nested RetryBinding for
 * the error area. Each field is final and marked @NonNull and is set once in the constructor.
 * getRoot hands back the root as a plain View.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_buy, in the order BuyFragment.onCreateView looks them up.
 */
public final class BuyBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final TextView amountUnitTextView;

    @NonNull
    public final ImageView balanceBottomImageView;

    @NonNull
    public final TextView balanceBottomTextView;

    @NonNull
    public final TextView balanceBottomUnitTextView;

    @NonNull
    public final TextView balanceBottomValueTextView;

    @NonNull
    public final ImageView balanceTopImageView;

    /**
     * balanceTopLayout is the only layout kept for the two balance rows. The bottom row has no
     * layout field, so a caller can hide or show the top row as one unit but must reach the bottom
     * row view by view.
     */
    @NonNull
    public final LinearLayout balanceTopLayout;

    @NonNull
    public final TextView balanceTopTextView;

    @NonNull
    public final TextView balanceTopUnitTextView;

    @NonNull
    public final TextView balanceTopValueTextView;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final TextInputEditText buyPriceEditText;

    @NonNull
    public final TextInputLayout buyPriceTextInputLayout;

    @NonNull
    public final TextView currencyNameTextView;

    /**
     * errorLayout holds a RetryBinding rather than a View, so the error area's own views are
     * reached through that binding's fields.
     */
    @NonNull
    public final RetryBinding errorLayout;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ProgressBar progressTimer;

    @NonNull
    public final TextView rateTextView;

    @NonNull
    public final MaterialToolbar topAppBar;

    public BuyBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView amountTextView, @NonNull TextView amountUnitTextView, @NonNull ImageView balanceBottomImageView, @NonNull TextView balanceBottomTextView, @NonNull TextView balanceBottomUnitTextView, @NonNull TextView balanceBottomValueTextView, @NonNull ImageView balanceTopImageView, @NonNull LinearLayout balanceTopLayout, @NonNull TextView balanceTopTextView, @NonNull TextView balanceTopUnitTextView, @NonNull TextView balanceTopValueTextView, @NonNull Button buyButton, @NonNull TextInputEditText buyPriceEditText, @NonNull TextInputLayout buyPriceTextInputLayout, @NonNull TextView currencyNameTextView, @NonNull RetryBinding errorLayout, @NonNull ImageView iconImageView, @NonNull ProgressBar progressTimer, @NonNull TextView rateTextView, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.amountUnitTextView = amountUnitTextView;
        this.balanceBottomImageView = balanceBottomImageView;
        this.balanceBottomTextView = balanceBottomTextView;
        this.balanceBottomUnitTextView = balanceBottomUnitTextView;
        this.balanceBottomValueTextView = balanceBottomValueTextView;
        this.balanceTopImageView = balanceTopImageView;
        this.balanceTopLayout = balanceTopLayout;
        this.balanceTopTextView = balanceTopTextView;
        this.balanceTopUnitTextView = balanceTopUnitTextView;
        this.balanceTopValueTextView = balanceTopValueTextView;
        this.buyButton = buyButton;
        this.buyPriceEditText = buyPriceEditText;
        this.buyPriceTextInputLayout = buyPriceTextInputLayout;
        this.currencyNameTextView = currencyNameTextView;
        this.errorLayout = errorLayout;
        this.iconImageView = iconImageView;
        this.progressTimer = progressTimer;
        this.rateTextView = rateTextView;
        this.topAppBar = topAppBar;
    }

    /**
     * getRoot is declared to return View, so a caller that needs the CoordinatorLayout type reads
     * rootView instead of casting.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
