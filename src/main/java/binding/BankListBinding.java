package binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_bank_list: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public final class BankListBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.Button addButton;
    public final android.widget.LinearLayout bankListLayout;
    /** bankListLayout, under the name the list consumer uses. */
    public final android.widget.LinearLayout listContainer;
    public final androidx.recyclerview.widget.RecyclerView bankListView;
    public final android.widget.LinearLayout emptyLayout;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    public BankListBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.Button addButton, android.widget.LinearLayout bankListLayout, androidx.recyclerview.widget.RecyclerView bankListView, android.widget.LinearLayout emptyLayout, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.bankListLayout = bankListLayout;
        this.listContainer = bankListLayout;
        this.bankListView = bankListView;
        this.emptyLayout = emptyLayout;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
