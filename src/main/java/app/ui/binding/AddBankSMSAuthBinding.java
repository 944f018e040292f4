/*
 * Holds the root CoordinatorLayout and six views of the SMS authentication screen, each kept in a
 * final public field, so callers reach every view without a further lookup.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_add_bank_sms_auth: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class AddBankSMSAuthBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final com.google.android.material.textfield.TextInputEditText authCodeEditText;
    public final android.widget.TextView descriptionTextView;
    public final android.widget.Button helpButton;
    public final android.widget.Button reSendAuthCodeButton;
    public final android.widget.TextView reSendMessageTextView;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * Stores each argument as given, with no null check and no lookup of its own. The caller must
     * pass the views in parameter order: two TextViews and two Buttons share types, so a swapped
     * pair still compiles and binds the wrong view.
     */
    public AddBankSMSAuthBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, com.google.android.material.textfield.TextInputEditText authCodeEditText, android.widget.TextView descriptionTextView, android.widget.Button helpButton, android.widget.Button reSendAuthCodeButton, android.widget.TextView reSendMessageTextView, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.authCodeEditText = authCodeEditText;
        this.descriptionTextView = descriptionTextView;
        this.helpButton = helpButton;
        this.reSendAuthCodeButton = reSendAuthCodeButton;
        this.reSendMessageTextView = reSendMessageTextView;
        this.topAppBar = topAppBar;
    }

    /**
     * Returns the root typed as CoordinatorLayout rather than View, a covariant override of
     * ViewBinding.getRoot.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
