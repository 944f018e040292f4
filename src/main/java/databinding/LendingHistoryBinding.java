package databinding;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.RetryBinding;

/**
 * View binding of fragment_lending_history: the history list inside its pull-to-refresh layout, the
 * empty and error views and the toolbar, in the order the lending history screen hands them over.
 */
public final class LendingHistoryBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final LinearLayout emptyView;
    public final RetryBinding errorLayout;
    public final RecyclerView historyListView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialToolbar toolbar;

    public LendingHistoryBinding(CoordinatorLayout root, LinearLayout emptyView, RetryBinding errorLayout,
            RecyclerView historyListView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.emptyView = emptyView;
        this.errorLayout = errorLayout;
        this.historyListView = historyListView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
