package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import android.widget.Button;
import android.widget.TextView;

import jp.torreza.android.ui.common.PriceInputEditLayout;

/**
 * The convenience store deposit screen's binding: DepositBinding, with the amount field's layout and
 * the toolbar also under the names that screen's callbacks use (amountInputLayout, toolbar).
 */
public final class ConvenienceStoreDepositBinding extends DepositBinding {
    public final PriceInputEditLayout amountInputLayout;
    public final MaterialToolbar toolbar;

    public ConvenienceStoreDepositBinding(CoordinatorLayout rootView, PriceInputEditLayout amountEditLayout,
            TextInputEditText amountEditText, Button depositButton, TextView feeTextView, TextView paymentAmountTextView,
            MaterialToolbar topAppBar) {
        super(rootView, amountEditLayout, amountEditText, depositButton, feeTextView, paymentAmountTextView, topAppBar);
        this.amountInputLayout = amountEditLayout;
        this.toolbar = topAppBar;
    }
}
