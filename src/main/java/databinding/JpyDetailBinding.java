/*
 * Binds an inflated fragment_jpy_detail. bind finds each view by id through require, which throws
 * NullPointerException naming the first absent id. It then builds the binding, with the error
 * container and its retry button grouped in an ErrorLayout. The caller inflates the layout and
 * passes the root. require is generic, so each found view is cast to the type of the parameter it
 * feeds.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;

/**
 * View binding of fragment_jpy_detail, bound to an inflated view with bind(). errorLayout wraps
 * the error view (container) and its retry button (secondaryView).
 */
public final class JpyDetailBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar topAppBar;
    public final TextView priceTextView;
    public final Button depositButton;
    public final Button withdrawButton;
    public final LinearLayout restrictionBannerLayout;
    public final TextView restrictionTitleTextView;
    public final TextView restrictionDetailTextView;
    public final RecyclerView historyListView;
    public final TextView emptyView;
    public final ErrorLayout errorLayout;

    public JpyDetailBinding(CoordinatorLayout rootView, MaterialToolbar topAppBar, TextView priceTextView, Button depositButton,
                            Button withdrawButton, LinearLayout restrictionBannerLayout, TextView restrictionTitleTextView,
                            TextView restrictionDetailTextView, RecyclerView historyListView, TextView emptyView, ErrorLayout errorLayout) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.priceTextView = priceTextView;
        this.depositButton = depositButton;
        this.withdrawButton = withdrawButton;
        this.restrictionBannerLayout = restrictionBannerLayout;
        this.restrictionTitleTextView = restrictionTitleTextView;
        this.restrictionDetailTextView = restrictionDetailTextView;
        this.historyListView = historyListView;
        this.emptyView = emptyView;
        this.errorLayout = errorLayout;
    }

    /** The error view and its retry button. */
    public static final class ErrorLayout {
        public final LinearLayout container;
        public final Button secondaryView;

        public ErrorLayout(LinearLayout container, Button secondaryView) {
            this.container = container;
            this.secondaryView = secondaryView;
        }
    }

    /**
     * T is inferred from where the result goes, so the cast happens at the call site: a view of
     * the wrong type under an id throws ClassCastException instead of the missing-view
     * NullPointerException.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static JpyDetailBinding bind(View root) {
        // The error container is found first because the retry button is searched for inside it,
        // not under the root. Example: a retryButton placed outside errorLayout is not found, and
        // bind throws naming retryButton even though that id exists in the layout.
        LinearLayout errorContainer = require(root, R.id.errorLayout);
        // Arguments are evaluated left to right: the root cast to CoordinatorLayout runs right
        // after the errorLayout lookup, and the remaining lookups follow in parameter order until
        // the first absent id throws.
        return new JpyDetailBinding((CoordinatorLayout) root,
                require(root, R.id.topAppBar),
                require(root, R.id.priceTextView),
                require(root, R.id.depositButton),
                require(root, R.id.withdrawButton),
                require(root, R.id.restrictionBannerLayout),
                require(root, R.id.restrictionTitleTextView),
                require(root, R.id.restrictionDetailTextView),
                require(root, R.id.historyListView),
                require(root, R.id.emptyView),
                new ErrorLayout(errorContainer, require(errorContainer, R.id.retryButton)));
    }

    /**
     * Declared as View, though the root is always a CoordinatorLayout, as set through the cast in
     * bind.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
