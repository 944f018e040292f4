/*
 * Inflates or binds fragment_identity_verification_document_select_abroad and keeps its
 * CoordinatorLayout root, the document list, identificationEkycSelectTextView5, the loading bar
 * container and the toolbar. inflate builds the tree and defers to bind. bind finds each child in
 * field order and throws NullPointerException naming the first absent id. Only after that does it
 * cast the root and build the binding, so no partial binding is ever returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import jp.torreza.android.R;

/**
 * View binding of fragment_identity_verification_document_select_abroad (written from the screen that builds it): the views it looks up, of the types it
 * casts them to, in the order its constructor takes them.
 */
public final class IdentityVerificationDocumentSelectAbroadBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView documentListView;

    /**
     * Named as its layout id; the binding exposes it only as a TextView.
     */
    @NonNull
    public final TextView identificationEkycSelectTextView5;

    /**
     * Exposed as a FrameLayout, so the view with this id must be one or a subclass of it, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final FrameLayout loadingBarContainer;

    @NonNull
    public final MaterialToolbar topAppBar;

    public IdentityVerificationDocumentSelectAbroadBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView documentListView, @NonNull TextView identificationEkycSelectTextView5, @NonNull FrameLayout loadingBarContainer, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.documentListView = documentListView;
        this.identificationEkycSelectTextView5 = identificationEkycSelectTextView5;
        this.loadingBarContainer = loadingBarContainer;
        this.topAppBar = topAppBar;
    }

    @NonNull
    public static IdentityVerificationDocumentSelectAbroadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent without
        // adding it; the next step adds it only on request and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_identity_verification_document_select_abroad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static IdentityVerificationDocumentSelectAbroadBinding bind(@NonNull View root) {
        // Each lookup searches the root's descendants, and the result is cast to the declared type
        // when assigned.
        RecyclerView documentListView = ViewBindings.findChildViewById(root, R.id.documentListView);
        if (documentListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.documentListView)));
        }
        // Example: if this text view is absent, documentListView has already been found, but the
        // method throws here naming identificationEkycSelectTextView5, and loadingBarContainer and
        // topAppBar are never looked up.
        TextView identificationEkycSelectTextView5 = ViewBindings.findChildViewById(root, R.id.identificationEkycSelectTextView5);
        if (identificationEkycSelectTextView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.identificationEkycSelectTextView5)));
        }
        FrameLayout loadingBarContainer = ViewBindings.findChildViewById(root, R.id.loadingBarContainer);
        if (loadingBarContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.loadingBarContainer)));
        }
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // The root cast comes last, so a root that is not a CoordinatorLayout fails with
        // ClassCastException only after all four lookups pass.
        return new IdentityVerificationDocumentSelectAbroadBinding((CoordinatorLayout) root, documentListView, identificationEkycSelectTextView5, loadingBarContainer, topAppBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
