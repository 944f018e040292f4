/*
 * Holds the deposit history detail screen's root, its amount, date, status and type texts, a
 * restriction layout with its own amount and date texts, and the toolbar, all in final public
 * fields.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_deposit_history_detail: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public final class DepositHistoryDetailBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView amountTextView;
    public final android.widget.TextView dateTextView;
    public final android.widget.TextView restrictAmountTextView;
    public final android.widget.TextView restrictDateTextView;
    public final android.widget.LinearLayout restrictLayout;
    public final android.widget.TextView statusTextView;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;
    public final android.widget.TextView typeTextView;

    /**
     * After rootView the parameters follow the alphabetical order of their names, so topAppBar
     * comes before typeTextView. Six of the eight are TextViews, so a swapped pair compiles and
     * binds the wrong view.
     */
    public DepositHistoryDetailBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.TextView amountTextView, android.widget.TextView dateTextView, android.widget.TextView restrictAmountTextView, android.widget.TextView restrictDateTextView, android.widget.LinearLayout restrictLayout, android.widget.TextView statusTextView, com.google.android.material.appbar.MaterialToolbar topAppBar, android.widget.TextView typeTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.dateTextView = dateTextView;
        this.restrictAmountTextView = restrictAmountTextView;
        this.restrictDateTextView = restrictDateTextView;
        this.restrictLayout = restrictLayout;
        this.statusTextView = statusTextView;
        this.topAppBar = topAppBar;
        this.typeTextView = typeTextView;
    }

    /**
     * Returns rootView with its CoordinatorLayout type.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
