/*
 * Inflates or binds fragment_identification_kyc_additional_document_select and holds its
 * CoordinatorLayout root, two RecyclerViews and the toolbar. inflate creates the view tree and
 * hands it to bind. bind looks up each child by id and stops at the first absent one with a
 * NullPointerException. bind can also be called on a tree that was inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import jp.torreza.android.R;

/**
 * View binding of fragment_identification_kyc_additional_document_select (written from the screen that builds it): the views it looks up, of the types it
 * casts them to, in the order its constructor takes them.
 */
public final class IdentificationKycAdditionalDocumentSelectBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView documentsMainListView;

    @NonNull
    public final RecyclerView documentsSubListView;

    @NonNull
    public final MaterialToolbar topAppBar;

    public IdentificationKycAdditionalDocumentSelectBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView documentsMainListView, @NonNull RecyclerView documentsSubListView, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.documentsMainListView = documentsMainListView;
        this.documentsSubListView = documentsSubListView;
        this.topAppBar = topAppBar;
    }

    @NonNull
    public static IdentificationKycAdditionalDocumentSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here, so inflate only borrows the parent's layout params; the root is
        // added to parent afterwards and only if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_identification_kyc_additional_document_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding whether or not the root was attached; if a lookup fails after
        // attaching, the root stays in parent.
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static IdentificationKycAdditionalDocumentSelectBinding bind(@NonNull View root) {
        // findChildViewById searches below root, so the root itself cannot supply one of these
        // ids; the result is cast to RecyclerView at this assignment.
        RecyclerView documentsMainListView = ViewBindings.findChildViewById(root, R.id.documentsMainListView);
        if (documentsMainListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.documentsMainListView)));
        }
        RecyclerView documentsSubListView = ViewBindings.findChildViewById(root, R.id.documentsSubListView);
        if (documentsSubListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.documentsSubListView)));
        }
        // topAppBar is checked last, so a layout that lacks several views reports the list views
        // first.
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
        // lookups have succeeded.
        return new IdentificationKycAdditionalDocumentSelectBinding((CoordinatorLayout) root, documentsMainListView, documentsSubListView, topAppBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
