/*
 * Holds the views of the convenience store deposit confirmation screen as final fields, filled
 * once by the constructor from views found elsewhere, since the class has no bind or inflate.
 * getRoot narrows the ViewBinding return type to CoordinatorLayout, so callers get the root
 * without a cast.
 */
package databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_convenience_store_deposit_confirmation: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public final class ConfirmationBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView amountTextView;
    public final android.widget.Button barcodeButton;
    public final android.widget.LinearLayout buttonWrapLayout;
    public final android.widget.Button cancelButton;
    public final android.widget.LinearLayout codeLayout;
    public final android.widget.TextView codeTextView;
    public final android.widget.TextView descriptionTextView;
    public final android.widget.TextView expiredAtTextView;
    public final android.widget.Button infoButton;
    public final android.widget.LinearLayout linearLayout3;
    public final android.widget.TextView storeNameTextView;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;
    public final android.widget.TextView warningTextView;

    /**
     * The parameters follow the field order one to one. codeTextView, descriptionTextView and
     * expiredAtTextView are adjacent and of one type, so swapping them still compiles and only
     * shows up as text in the wrong view.
     */
    public ConfirmationBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.TextView amountTextView, android.widget.Button barcodeButton, android.widget.LinearLayout buttonWrapLayout, android.widget.Button cancelButton, android.widget.LinearLayout codeLayout, android.widget.TextView codeTextView, android.widget.TextView descriptionTextView, android.widget.TextView expiredAtTextView, android.widget.Button infoButton, android.widget.LinearLayout linearLayout3, android.widget.TextView storeNameTextView, com.google.android.material.appbar.MaterialToolbar topAppBar, android.widget.TextView warningTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.barcodeButton = barcodeButton;
        this.buttonWrapLayout = buttonWrapLayout;
        this.cancelButton = cancelButton;
        this.codeLayout = codeLayout;
        this.codeTextView = codeTextView;
        this.descriptionTextView = descriptionTextView;
        this.expiredAtTextView = expiredAtTextView;
        this.infoButton = infoButton;
        this.linearLayout3 = linearLayout3;
        this.storeNameTextView = storeNameTextView;
        this.topAppBar = topAppBar;
        this.warningTextView = warningTextView;
    }

    /**
     * This is a covariant return: the override may declare CoordinatorLayout because it is a
     * subtype of the View that the interface's getRoot returns.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
