/*
 * Carries the root and fifteen views of the bank deposit screen: the account detail texts, a note
 * button, and two payer blocks, each with a layout, a text and a copy button. The constructor
 * copies each argument into a final public field, and getRoot returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_bank_deposit: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public final class BankDepositBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView accountHolderTextView;
    public final android.widget.TextView accountTypeTextView;
    public final android.widget.TextView announceTextView;
    public final android.widget.TextView bankTextView;
    public final android.widget.TextView branchTextView;
    public final android.widget.TextView limitTextView;
    public final android.widget.Button noteButton;
    public final android.widget.TextView numberTextView;
    public final android.widget.ImageButton payerCopyButton;
    public final android.widget.LinearLayout payerLayout;
    public final android.widget.TextView payerTextView;
    public final android.widget.ImageButton sbiCopyButton;
    public final android.widget.LinearLayout sbiPayerLayout;
    public final android.widget.TextView sbiPayerTextView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Nine of the fifteen parameters after the root are TextViews, which the compiler cannot tell
     * apart. A caller that swaps two of them, say bankTextView and branchTextView, gets each bound
     * to the other's field with no error.
     */
    public BankDepositBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.TextView accountHolderTextView, android.widget.TextView accountTypeTextView, android.widget.TextView announceTextView, android.widget.TextView bankTextView, android.widget.TextView branchTextView, android.widget.TextView limitTextView, android.widget.Button noteButton, android.widget.TextView numberTextView, android.widget.ImageButton payerCopyButton, android.widget.LinearLayout payerLayout, android.widget.TextView payerTextView, android.widget.ImageButton sbiCopyButton, android.widget.LinearLayout sbiPayerLayout, android.widget.TextView sbiPayerTextView, com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.accountHolderTextView = accountHolderTextView;
        this.accountTypeTextView = accountTypeTextView;
        this.announceTextView = announceTextView;
        this.bankTextView = bankTextView;
        this.branchTextView = branchTextView;
        this.limitTextView = limitTextView;
        this.noteButton = noteButton;
        this.numberTextView = numberTextView;
        // The two ImageButtons and the two LinearLayouts also share types pairwise, so the payer
        // and sbiPayer arguments must keep their own positions.
        this.payerCopyButton = payerCopyButton;
        this.payerLayout = payerLayout;
        this.payerTextView = payerTextView;
        this.sbiCopyButton = sbiCopyButton;
        this.sbiPayerLayout = sbiPayerLayout;
        this.sbiPayerTextView = sbiPayerTextView;
        this.toolbar = toolbar;
    }

    /**
     * Returns rootView typed as CoordinatorLayout, which still satisfies ViewBinding's View return
     * type.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
