package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_convenience_store_list: its root and the views its screen looks up, fields named by
 * their ids, in the order the screen hands them over.
 */
public final class ListBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView convenienceStoreListView;
    public final android.widget.TextView footerTextView;
    /** footerTextView, under the name the store list consumer uses. */
    public final android.widget.TextView list;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    public ListBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, androidx.recyclerview.widget.RecyclerView convenienceStoreListView, android.widget.TextView footerTextView, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.convenienceStoreListView = convenienceStoreListView;
        this.footerTextView = footerTextView;
        this.list = footerTextView;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
