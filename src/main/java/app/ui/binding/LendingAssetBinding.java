/*
 * Holds the lending asset screen's views as final fields set once by the constructor. The
 * constructor takes thirteen views and fills sixteen fields. The class does no lookup itself: the
 * caller must pass views it has already found, and getRoot returns the root with its concrete
 * type.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import jp.torreza.android.ui.lending.asset.view.AssetGraphView;

/**
 * View binding of fragment_lending_asset: its root and the views the lending asset screen looks up,
 * in the order the screen hands them over. The callbacks that render the screen's outputs read some
 * of them under a second name (retry, assetGraphView, amountText), which holds the same view.
 */
public final class LendingAssetBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final LinearLayout content;
    public final RecyclerView currencyListView;
    public final TextView emptyView;
    public final RetryBinding errorLayout;
    public final RetryBinding retry;
    public final AssetGraphView graphView;
    public final AssetGraphView assetGraphView;
    public final MaterialButton availableAssetButton;
    public final MaterialButton inLentButton;
    public final MaterialButton pendingButton;
    public final MaterialButtonToggleGroup toggleGroup;
    public final MaterialToolbar toolbar;
    public final TextView totalAssetLabel;
    public final TextView totalAssetTextView;
    public final TextView amountText;

    /**
     * No parameter is checked or annotated. A null argument is stored as it is and only shows up
     * when code uses that field.
     */
    public LendingAssetBinding(CoordinatorLayout root, LinearLayout content, RecyclerView currencyListView, TextView emptyView,
            RetryBinding errorLayout, AssetGraphView graphView, MaterialButton availableAssetButton, MaterialButton inLentButton,
            MaterialButton pendingButton, MaterialButtonToggleGroup toggleGroup, MaterialToolbar toolbar, TextView totalAssetLabel,
            TextView totalAssetTextView) {
        this.root = root;
        this.content = content;
        this.currencyListView = currencyListView;
        this.emptyView = emptyView;
        this.errorLayout = errorLayout;
        this.retry = errorLayout;
        this.graphView = graphView;
        this.assetGraphView = graphView;
        this.availableAssetButton = availableAssetButton;
        this.inLentButton = inLentButton;
        this.pendingButton = pendingButton;
        this.toggleGroup = toggleGroup;
        this.toolbar = toolbar;
        this.totalAssetLabel = totalAssetLabel;
        this.totalAssetTextView = totalAssetTextView;
        // amountText is totalAssetTextView itself, not a separate amount view, so text set through
        // either name replaces what the other shows.
        this.amountText = totalAssetTextView;
    }

    /**
     * Java allows this override to narrow its return type to CoordinatorLayout, so callers get the
     * concrete root without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
