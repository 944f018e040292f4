/*
 * Holds the views of the convenience store deposit screen, stored once by the constructor. The
 * class is not final: ConvenienceStoreDepositBinding extends it to expose the amount layout and
 * toolbar under further names, while this constructor still sets the original fields.
 */
package databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_convenience_store_deposit: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public class DepositBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final jp.torreza.android.ui.common.PriceInputEditLayout amountEditLayout;
    public final com.google.android.material.textfield.TextInputEditText amountEditText;
    public final android.widget.Button depositButton;
    public final android.widget.TextView feeTextView;
    public final android.widget.TextView paymentAmountTextView;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * amountEditLayout and amountEditText are passed separately. Nothing here checks that the edit
     * text sits inside that layout.
     */
    public DepositBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, jp.torreza.android.ui.common.PriceInputEditLayout amountEditLayout, com.google.android.material.textfield.TextInputEditText amountEditText, android.widget.Button depositButton, android.widget.TextView feeTextView, android.widget.TextView paymentAmountTextView, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.amountEditLayout = amountEditLayout;
        this.amountEditText = amountEditText;
        this.depositButton = depositButton;
        this.feeTextView = feeTextView;
        this.paymentAmountTextView = paymentAmountTextView;
        this.topAppBar = topAppBar;
    }

    /**
     * Declares the CoordinatorLayout return type, so subclasses inherit a root that needs no cast.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
