/*
 * Holds the add-price-alert screen's root and six child views in final fields. The constructor
 * stores them without any lookup or check, and getRoot returns the CoordinatorLayout root typed as
 * View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_add_price_alert, as AddPriceAlertFragment looks them up.
 */
public final class PriceAlertBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button addButton;

    @NonNull
    public final TextView currentRateTextView;

    @NonNull
    public final AppCompatSpinner targetCurrencySpinner;

    @NonNull
    public final TextInputEditText targetPrice;

    @NonNull
    public final TextInputLayout targetPriceTextInputLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * After the root, the parameters follow the alphabetical order of the field names. targetPrice
     * is a TextInputEditText and targetPriceTextInputLayout a TextInputLayout, so they are two
     * distinct objects and mixing them up fails to compile. currentRateTextView, by contrast, is
     * the only plain TextView.
     */
    public PriceAlertBinding(@NonNull CoordinatorLayout rootView, @NonNull Button addButton, @NonNull TextView currentRateTextView, @NonNull AppCompatSpinner targetCurrencySpinner, @NonNull TextInputEditText targetPrice, @NonNull TextInputLayout targetPriceTextInputLayout, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.currentRateTextView = currentRateTextView;
        this.targetCurrencySpinner = targetCurrencySpinner;
        this.targetPrice = targetPrice;
        this.targetPriceTextInputLayout = targetPriceTextInputLayout;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
