/*
 * Holds the price alert list screen's root and five child views in final fields, stored by the
 * constructor as passed. getRoot returns the CoordinatorLayout typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of fragment_price_alert, as PriceAlertFragment looks them up.
 */
public final class PriceAlertBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton addActionButton;

    /**
     * The list field is spelled alermRecyclerView, and code reading it must use that spelling.
     */
    @NonNull
    public final RecyclerView alermRecyclerView;

    @NonNull
    public final LinearLayout noContentView;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Every argument is stored without a check. The parameter types all differ, so swapping two
     * arguments fails to compile rather than binding the wrong view.
     */
    public PriceAlertBinding2(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton addActionButton, @NonNull RecyclerView alermRecyclerView, @NonNull LinearLayout noContentView, @NonNull SwipeRefreshLayout swipeContainer, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.addActionButton = addActionButton;
        this.alermRecyclerView = alermRecyclerView;
        this.noContentView = noContentView;
        this.swipeContainer = swipeContainer;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
