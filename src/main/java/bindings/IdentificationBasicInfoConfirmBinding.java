/*
 * Gives the basic info confirm screen typed access to its confirm button, list and toolbar.
 * inflate creates the layout and passes the result to bind, which resolves each view under the
 * root, throws on the first one absent, and wraps the root as a CoordinatorLayout. getRoot returns
 * that root for use as the screen's view. The constructor sets the final fields once.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import jp.torreza.android.R;

/**
 * View binding of fragment_identification_basic_info_confirm: the list of the entered basic info, the confirm button and the toolbar.
 */
public final class IdentificationBasicInfoConfirmBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final RecyclerView confirmListView;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Stores the views without checking them, so callers outside bind must supply views from one
     * tree.
     */
    public IdentificationBasicInfoConfirmBinding(@NonNull CoordinatorLayout rootView, @NonNull Button confirmButton, @NonNull RecyclerView confirmListView, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.confirmListView = confirmListView;
        this.topAppBar = topAppBar;
    }

    @NonNull
    public static IdentificationBasicInfoConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView leaves the attach to attachToParent, while
        // parent still supplies layout params. Passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_identification_basic_info_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static IdentificationBasicInfoConfirmBinding bind(@NonNull View root) {
        // Lookups run button, list, then toolbar, so when several ids are missing the message
        // names the first of them.
        Button confirmButton = ViewBindings.findChildViewById(root, R.id.confirmButton);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.confirmButton)));
        }
        RecyclerView confirmListView = ViewBindings.findChildViewById(root, R.id.confirmListView);
        if (confirmListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.confirmListView)));
        }
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // A root that is not a CoordinatorLayout makes this cast throw.
        return new IdentificationBasicInfoConfirmBinding((CoordinatorLayout) root, confirmButton, confirmListView, topAppBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
