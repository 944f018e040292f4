/*
 * Wraps an inflated document type row so callers reach its detail text, icon and name views
 * through typed final fields. inflate builds the view tree and hands it to bind, which finds each
 * child, stops at the first one absent, and casts the root to LinearLayout. getRoot then returns
 * that same root. Callers who use the constructor directly must pass views from one tree.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.torreza.android.R;

/**
 * View binding of item_identification_document_type (written from the screen that builds it): the views it looks up, of the types it
 * casts them to, in the order its constructor takes them.
 */
public final class ItemIdentificationDocumentTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView detailTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView nameTextView;

    /**
     * Performs no lookups or checks, so only bind confirms that the views exist.
     */
    public ItemIdentificationDocumentTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView detailTextView, @NonNull ImageView iconImageView, @NonNull TextView nameTextView) {
        this.rootView = rootView;
        this.detailTextView = detailTextView;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
    }

    @NonNull
    public static ItemIdentificationDocumentTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent's layout params apply without adding the view, and the
        // attach is then left to the check below. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_identification_document_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static ItemIdentificationDocumentTypeBinding bind(@NonNull View root) {
        // The search starts at root's children, so an id on the root itself is not found here.
        // Checks run detail, icon, then name.
        TextView detailTextView = ViewBindings.findChildViewById(root, R.id.detailTextView);
        if (detailTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.detailTextView)));
        }
        ImageView iconImageView = ViewBindings.findChildViewById(root, R.id.iconImageView);
        if (iconImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iconImageView)));
        }
        TextView nameTextView = ViewBindings.findChildViewById(root, R.id.nameTextView);
        if (nameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nameTextView)));
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ItemIdentificationDocumentTypeBinding((LinearLayout) root, detailTextView, iconImageView, nameTextView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
