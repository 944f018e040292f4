package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_withdraw_two_factor_auth: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public final class FragmentWithdrawTwoFactorAuthBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final com.google.android.material.textfield.TextInputEditText authCodeEditText;
    public final android.widget.Button openAuthAppButton;
    public final android.widget.LinearLayout resetLayout;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    public FragmentWithdrawTwoFactorAuthBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, com.google.android.material.textfield.TextInputEditText authCodeEditText, android.widget.Button openAuthAppButton, android.widget.LinearLayout resetLayout, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.authCodeEditText = authCodeEditText;
        this.openAuthAppButton = openAuthAppButton;
        this.resetLayout = resetLayout;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
