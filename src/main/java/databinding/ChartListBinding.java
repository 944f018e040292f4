/*
 * Holds the views of the rate list screen as final fields, set once by the constructor and not
 * changed after. There is no inflate or bind here, so the caller must find each view and pass a
 * nested RetryBinding for the error area. getRoot returns the CoordinatorLayout passed in.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.RetryBinding;

/**
 * Views of fragment_chart_list, the rate list screen (ChartListFragment): the rate list, the sort
 * buttons, the retry view, the net-asset line with its mask button and the toolbar.
 */
public final class ChartListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView currencyListView;

    @NonNull
    public final ImageButton garvaVexAscendButton;

    @NonNull
    public final ImageButton garvaVexDescendButton;

    @NonNull
    public final ImageButton customSortButton;

    /**
     * This is a nested binding rather than a single view, so the retry area's own views are
     * reached through it.
     */
    @NonNull
    public final RetryBinding errorLayout;

    /**
     * hiddenAssetsButton and netAssetsTextView are stored independently; nothing here links the
     * button to the text it sits beside, so hiding or showing the net-asset value is left to the
     * screen's code.
     */
    @NonNull
    public final ImageButton hiddenAssetsButton;

    @NonNull
    public final TextView netAssetsTextView;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * The three sort buttons share the ImageButton type and sit next to each other, so passing
     * them in the wrong order compiles and only shows up as the wrong button doing the sort.
     */
    public ChartListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView currencyListView,
                           @NonNull ImageButton garvaVexAscendButton, @NonNull ImageButton garvaVexDescendButton,
                           @NonNull ImageButton customSortButton, @NonNull RetryBinding errorLayout,
                           @NonNull ImageButton hiddenAssetsButton, @NonNull TextView netAssetsTextView,
                           @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.currencyListView = currencyListView;
        this.garvaVexAscendButton = garvaVexAscendButton;
        this.garvaVexDescendButton = garvaVexDescendButton;
        this.customSortButton = customSortButton;
        this.errorLayout = errorLayout;
        this.hiddenAssetsButton = hiddenAssetsButton;
        this.netAssetsTextView = netAssetsTextView;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
