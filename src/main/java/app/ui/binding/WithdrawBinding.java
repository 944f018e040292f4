/*
 * Holds the views of the withdrawal screen's layout as public final fields, filled only by the
 * constructor. The constructor stores sixteen id-named parts and then eight more names that point
 * at some of those same objects. No lookup happens here: the caller must already have found each
 * view. Nothing is checked, so a null argument is stored as it is. getRoot hands back the root
 * field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_withdraw: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public final class WithdrawBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView accountTextView;
    public final com.google.android.material.textfield.TextInputLayout amountEditLayout;
    public final com.google.android.material.textfield.TextInputEditText amountEditText;
    public final android.widget.Button applyButton;
    public final android.widget.TextView bankNameTextView;
    public final android.widget.LinearLayout currentBankLayout;
    /**
     * A nested binding of the error layout, not a view; its children are reached through it.
     */
    public final app.ui.binding.RetryBinding errorLayout;
    public final android.widget.TextView feeTextView;
    public final android.widget.ImageButton helpButton;
    public final android.widget.TextView nameTextView;
    public final android.widget.LinearLayout selectBankLayout;
    public final android.widget.LinearLayout settingLayout;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;
    public final com.google.android.material.card.MaterialCardView twoFactorAuthStatusLayout;
    public final android.widget.TextView withdrawalAmountTextView;
    /** The same views under the names the withdrawal screen's consumers use. */
    public final android.widget.LinearLayout retryButton;
    public final android.widget.LinearLayout constraintLayout1;
    public final android.widget.TextView bankNameText;
    public final android.widget.TextView branchNameText;
    public final android.widget.TextView userNameText;
    public final android.widget.TextView text;
    public final android.widget.TextView labelText;
    public final com.google.android.material.textfield.TextInputEditText amountField;

    public WithdrawBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.TextView accountTextView, com.google.android.material.textfield.TextInputLayout amountEditLayout, com.google.android.material.textfield.TextInputEditText amountEditText, android.widget.Button applyButton, android.widget.TextView bankNameTextView, android.widget.LinearLayout currentBankLayout, app.ui.binding.RetryBinding errorLayout, android.widget.TextView feeTextView, android.widget.ImageButton helpButton, android.widget.TextView nameTextView, android.widget.LinearLayout selectBankLayout, android.widget.LinearLayout settingLayout, com.google.android.material.appbar.MaterialToolbar topAppBar, com.google.android.material.card.MaterialCardView twoFactorAuthStatusLayout, android.widget.TextView withdrawalAmountTextView) {
        this.rootView = rootView;
        this.accountTextView = accountTextView;
        this.amountEditLayout = amountEditLayout;
        this.amountEditText = amountEditText;
        this.applyButton = applyButton;
        this.bankNameTextView = bankNameTextView;
        this.currentBankLayout = currentBankLayout;
        this.errorLayout = errorLayout;
        this.feeTextView = feeTextView;
        this.helpButton = helpButton;
        this.nameTextView = nameTextView;
        this.selectBankLayout = selectBankLayout;
        this.settingLayout = settingLayout;
        this.topAppBar = topAppBar;
        this.twoFactorAuthStatusLayout = twoFactorAuthStatusLayout;
        this.withdrawalAmountTextView = withdrawalAmountTextView;
        // Each second name below takes an object already stored above, so each pair is one view. A
        // second name can differ from its id: retryButton is the select-bank layout,
        // constraintLayout1 is currentBankLayout, branchNameText is accountTextView, text is
        // withdrawalAmountTextView and labelText is feeTextView.
        this.retryButton = selectBankLayout;
        this.constraintLayout1 = currentBankLayout;
        this.bankNameText = bankNameTextView;
        this.branchNameText = accountTextView;
        this.userNameText = nameTextView;
        this.text = withdrawalAmountTextView;
        this.labelText = feeTextView;
        // amountEditLayout has no second name; only the edit field inside it does.
        this.amountField = amountEditText;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
