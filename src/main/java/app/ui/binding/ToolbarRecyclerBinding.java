/*
 * Binds a CoordinatorLayout screen with a button, a toolbar, a LinearLayout and a RecyclerView,
 * and exposes each of them under a second set of names as well. getRoot returns the coordinator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarRecyclerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /** The same views under the names the account transfer screen and its dispatchers read. */
    @NonNull
    public final Button nextButton;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final LinearLayout tradeRestrictLayout;

    @NonNull
    public final LinearLayout changingDocumentLayout;

    @NonNull
    public final RecyclerView transferList;

    /**
     * The parameter order puts four TextViews before button, toolbar, linearLayout and
     * recyclerView, so those last four must keep this order when calling.
     */
    public ToolbarRecyclerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView depositStatusTextView, @NonNull TextView radioAccessoryImageView,
            @NonNull TextView radioItemSubTextView, @NonNull TextView radioItemTextView,
            @NonNull Button button, @NonNull MaterialToolbar toolbar,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.nextButton = button;
        this.topAppBar = toolbar;
        // Both tradeRestrictLayout and changingDocumentLayout are set to the same linearLayout.
        // Showing or hiding it through either name changes the one view that the other name also
        // refers to.
        this.tradeRestrictLayout = linearLayout;
        this.changingDocumentLayout = linearLayout;
        this.transferList = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
