/*
 * Holds the views of the bank registration layout as typed fields, already looked up by the
 * fragment; the binding does no lookup of its own, and getRoot hands back the CoordinatorLayout
 * the fragment shows.
 */
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_add_bank: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class AddBankBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    /**
     * The three spinners are the bank, branch and account type choices.
     */
    public final android.widget.Spinner bankNameSpinner;
    public final android.widget.Spinner bankBranchSpinner;
    public final android.widget.Spinner accountTypeSpinner;
    public final com.google.android.material.textfield.TextInputEditText accountNumberEditText;
    public final com.google.android.material.textfield.TextInputEditText nameEditText;
    public final android.widget.Button registerButton;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * Arguments are assigned by position, so swapping two views of the same type, such as two
     * spinners or the two text fields, binds them to the wrong fields with no error.
     */
    public AddBankBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.Spinner bankNameSpinner, android.widget.Spinner bankBranchSpinner, android.widget.Spinner accountTypeSpinner, com.google.android.material.textfield.TextInputEditText accountNumberEditText, com.google.android.material.textfield.TextInputEditText nameEditText, android.widget.Button registerButton, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.bankNameSpinner = bankNameSpinner;
        this.bankBranchSpinner = bankBranchSpinner;
        this.accountTypeSpinner = accountTypeSpinner;
        this.accountNumberEditText = accountNumberEditText;
        this.nameEditText = nameEditText;
        this.registerButton = registerButton;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        // The narrowed return type lets callers use the CoordinatorLayout without a cast.
        return rootView;
    }
}
