/*
 * Inflates or binds fragment_identity_verification_document_select and keeps its CoordinatorLayout
 * root, the document list, the loading bar container and the toolbar. inflate builds the tree and
 * hands it to bind. bind finds the three children by id in order and throws on the first absent
 * one, before it casts the root and builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import jp.torreza.android.R;

/**
 * View binding of fragment_identity_verification_document_select (written from the screen that builds it): the views it looks up, of the types it
 * casts them to, in the order its constructor takes them.
 */
public final class IdentityVerificationDocumentSelectBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView documentListView;

    /**
     * Typed as FrameLayout, so the view under this id must be a FrameLayout or a subclass, or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout loadingBarContainer;

    @NonNull
    public final MaterialToolbar topAppBar;

    public IdentityVerificationDocumentSelectBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView documentListView, @NonNull FrameLayout loadingBarContainer, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.documentListView = documentListView;
        this.loadingBarContainer = loadingBarContainer;
        this.topAppBar = topAppBar;
    }

    @NonNull
    public static IdentityVerificationDocumentSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach set to false lets inflate take layout params from parent without adding the root;
        // parent must be non-null only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_identity_verification_document_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static IdentityVerificationDocumentSelectBinding bind(@NonNull View root) {
        // Searches only below root; the match is cast to RecyclerView at this assignment.
        RecyclerView documentListView = ViewBindings.findChildViewById(root, R.id.documentListView);
        if (documentListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.documentListView)));
        }
        // Checked after the list, so when both views are absent the error names documentListView.
        FrameLayout loadingBarContainer = ViewBindings.findChildViewById(root, R.id.loadingBarContainer);
        if (loadingBarContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.loadingBarContainer)));
        }
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // A root that is not a CoordinatorLayout throws ClassCastException here, after every
        // lookup has passed.
        return new IdentityVerificationDocumentSelectBinding((CoordinatorLayout) root, documentListView, loadingBarContainer, topAppBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
