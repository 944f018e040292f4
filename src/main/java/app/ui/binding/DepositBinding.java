package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import jp.torreza.android.ui.common.PriceInputEditLayout;

/**
 * Two layouts share this class, as RetryBinding's do; the constructor used tells which. The deposit
 * menu (fragment_deposit) fills listView, errorLayout and toolbar; the quick deposit amount entry
 * (fragment_quick_deposit) fills the amount fields and topAppBar. The fields of the other layout
 * stay null.
 */
public final class DepositBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView listView;
    public final RetryBinding errorLayout;
    public final MaterialToolbar toolbar;

    public final PriceInputEditLayout amountEditLayout;
    /** amountEditLayout, under the name the amount mapper uses. */
    public final PriceInputEditLayout amountInputLayout;
    public final TextInputEditText amountEditText;
    public final Button depositButton;
    public final TextView feeTextView;
    public final TextView paymentAmountTextView;
    public final MaterialToolbar topAppBar;

    public DepositBinding(CoordinatorLayout rootView, RecyclerView listView, RetryBinding errorLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.listView = listView;
        this.errorLayout = errorLayout;
        this.toolbar = toolbar;
        this.amountEditLayout = null;
        this.amountInputLayout = null;
        this.amountEditText = null;
        this.depositButton = null;
        this.feeTextView = null;
        this.paymentAmountTextView = null;
        this.topAppBar = toolbar;
    }

    public DepositBinding(CoordinatorLayout rootView, PriceInputEditLayout amountEditLayout, TextInputEditText amountEditText,
                          Button depositButton, TextView feeTextView, TextView paymentAmountTextView, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.listView = null;
        this.errorLayout = null;
        this.toolbar = topAppBar;
        this.amountEditLayout = amountEditLayout;
        this.amountInputLayout = amountEditLayout;
        this.amountEditText = amountEditText;
        this.depositButton = depositButton;
        this.feeTextView = feeTextView;
        this.paymentAmountTextView = paymentAmountTextView;
        this.topAppBar = topAppBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
