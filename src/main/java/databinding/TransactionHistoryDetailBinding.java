/*
 * Holds the transaction detail screen's root, cancel button, detail list and toolbar. The caller
 * finds these views and passes them in, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of fragment_transaction_history_detail: the cancel button, the detail rows and the
 * toolbar that shows the operation's title.
 */
public final class TransactionHistoryDetailBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Button cancelButton;
    public final RecyclerView detailList;
    public final MaterialToolbar toolbar;

    /**
     * The parameters detailListView and topAppBar are stored under the field names detailList and
     * toolbar; code that reads the fields must use those names.
     */
    public TransactionHistoryDetailBinding(CoordinatorLayout rootView, Button cancelButton, RecyclerView detailListView,
                                           MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.detailList = detailListView;
        this.toolbar = topAppBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
