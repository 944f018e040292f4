package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_quick_deposit_confirmantion: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public final class DepositConfirmationBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView amountTextView;
    public final android.widget.TextView expiredAtTextView;
    public final android.widget.Button infoButton;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    public DepositConfirmationBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.TextView amountTextView, android.widget.TextView expiredAtTextView, android.widget.Button infoButton, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.expiredAtTextView = expiredAtTextView;
        this.infoButton = infoButton;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
