/*
 * Ties together the transaction history screen's list, its pull-to-refresh container and its
 * empty-state text. inflate creates the layout and passes its root to bind. bind finds the three
 * children by id and builds the binding. The constructor stores the list under two field names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.torreza.android.R;

/**
 * View binding of fragment_transaction_history: the history list inside its pull-to-refresh
 * layout.
 */
public final class TransactionHistoryBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView historyListView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /** The history list again, under the name the list result handler (LendingUiCallback) uses. */
    public final RecyclerView recyclerView;
    /** Shown instead of the list when there is no history. */
    public final TextView emptyView;

    public TransactionHistoryBinding(CoordinatorLayout rootView, RecyclerView historyListView, SwipeRefreshLayout swipeRefreshLayout, TextView emptyView) {
        this.rootView = rootView;
        this.historyListView = historyListView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Both fields point to the same RecyclerView instance, so an adapter or change set through
        // either one is seen through the other.
        this.recyclerView = historyListView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view. The view is added below only when asked, and parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order list, refresh layout, empty text, and id always holds the last id
     * tried. A failure therefore names the first missing view: with no swipe refresh layout, the
     * exception names swipeRefreshLayout.
     */
    public static TransactionHistoryBinding bind(View rootView) {
        int id = R.id.historyListView;
        RecyclerView historyListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (historyListView != null) {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
                id = R.id.emptyView;
                TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    // The root itself is cast, so a layout whose root is not a CoordinatorLayout
                    // fails here with a ClassCastException.
                    return new TransactionHistoryBinding((CoordinatorLayout) rootView, historyListView, swipeRefreshLayout, emptyView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
