/*
 * Builds the history list binding from a root view: bind asks require for the toolbar, the list
 * and the empty text in turn, and the constructor stores them together with the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;

/** View binding of fragment_deposit_withdraw_history (the JPY deposit and withdrawal history list). */
public final class DepositHistoryBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar topAppBar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public DepositHistoryBinding(CoordinatorLayout rootView, MaterialToolbar topAppBar, RecyclerView recyclerView,
            TextView emptyView) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * T is inferred from where the result is used. The check against the wanted view class
     * therefore happens at that use, as a ClassCastException, not inside this method.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static DepositHistoryBinding bind(View root) {
        // Java evaluates arguments left to right, so the root cast runs first. If several views
        // are missing, the topAppBar lookup's error is the one thrown.
        return new DepositHistoryBinding((CoordinatorLayout) root, require(root, R.id.topAppBar),
                require(root, R.id.recyclerView), require(root, R.id.emptyView));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
