/*
 * Keeps the root CoordinatorLayout of the bank candidate list screen together with its list,
 * header text, search field and toolbar, as final public fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_bank_candidate_list: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class BankCandidateListBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView bankCandidateList;
    public final android.widget.TextView headerTextView;
    public final com.google.android.material.textfield.TextInputEditText searchEditText;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * Takes each view as is and checks nothing, so a null argument stays null in its field until
     * some caller uses it.
     */
    public BankCandidateListBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, androidx.recyclerview.widget.RecyclerView bankCandidateList, android.widget.TextView headerTextView, com.google.android.material.textfield.TextInputEditText searchEditText, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.bankCandidateList = bankCandidateList;
        this.headerTextView = headerTextView;
        this.searchEditText = searchEditText;
        this.topAppBar = topAppBar;
    }

    /**
     * Narrows the return type to CoordinatorLayout, so callers need no cast to use the root as
     * one.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
