/*
 * Holds the views of the withdrawal history detail layout as public final fields, one per id, set
 * only by the constructor from views the caller has already found. There are no second names and
 * no lookup, and getRoot returns the stored root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_withdraw_history_detail_jp: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public final class WithdrawHistoryDetailJPBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView accountTextView;
    public final android.widget.TextView amountTextView;
    public final android.widget.TextView bankNameTextView;
    public final android.widget.Button cancelButton;
    public final android.widget.TextView dateTextView;
    public final android.widget.TextView nameTextView;
    public final android.widget.TextView statusTextView;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * Arguments are stored in the order given, with no null check. Every parameter except
     * cancelButton and topAppBar is a TextView, so swapping two of those six still compiles and
     * only shows the wrong text.
     */
    public WithdrawHistoryDetailJPBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.TextView accountTextView, android.widget.TextView amountTextView, android.widget.TextView bankNameTextView, android.widget.Button cancelButton, android.widget.TextView dateTextView, android.widget.TextView nameTextView, android.widget.TextView statusTextView, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.accountTextView = accountTextView;
        this.amountTextView = amountTextView;
        this.bankNameTextView = bankNameTextView;
        this.cancelButton = cancelButton;
        this.dateTextView = dateTextView;
        this.nameTextView = nameTextView;
        this.statusTextView = statusTextView;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
