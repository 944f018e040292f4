/*
 * Groups the bank account confirmation screen's root and seven views as final fields set once by
 * the constructor. getRoot returns the CoordinatorLayout root, narrowing the View type that
 * ViewBinding declares.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_add_bank_confirm: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class AddBankConfirmBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView bankName;
    public final android.widget.TextView branchName;
    public final android.widget.TextView accountType;
    public final android.widget.TextView accountNumber;
    public final android.widget.TextView accountHolderName;
    /**
     * The register button is the binding's only Button, so a caller reaches it through this field
     * rather than a lookup by id.
     */
    public final android.widget.Button registerButton;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * All eight arguments are positional and five are TextViews, so swapping two text arguments
     * still compiles and shows, for example, the branch name where the bank name belongs.
     */
    public AddBankConfirmBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.TextView bankName, android.widget.TextView branchName, android.widget.TextView accountType, android.widget.TextView accountNumber, android.widget.TextView accountHolderName, android.widget.Button registerButton, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.bankName = bankName;
        this.branchName = branchName;
        this.accountType = accountType;
        this.accountNumber = accountNumber;
        this.accountHolderName = accountHolderName;
        this.registerButton = registerButton;
        this.topAppBar = topAppBar;
    }

    /**
     * The narrowed return type lets callers use the root as a CoordinatorLayout without a cast.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
