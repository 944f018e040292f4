/*
 * Holds the views of fragment_identification_reject. inflate looks each one up by id through
 * IdentificationTopBinding.find, casts it to its type and passes it to the constructor. There is
 * no bind method, so the object is built only through inflate or a direct constructor call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;

/**
 * View binding of fragment_identification_reject. The screen's parts read the next button also as
 * submitButton and the document list also as fileList: both names hold the same view.
 */
public final class IdentificationRejectBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final MaterialToolbar topAppBar;
    @NonNull public final TextView denyReasonText;
    @NonNull public final LinearLayout fileLayout;
    @NonNull public final RecyclerView documentListView;
    @NonNull public final RecyclerView fileList;
    @NonNull public final Button nextButton;
    @NonNull public final Button submitButton;

    /**
     * Takes five views plus the root. The two alias fields are filled from the same arguments, so
     * five lookups are enough.
     */
    public IdentificationRejectBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar topAppBar,
            @NonNull TextView denyReasonText, @NonNull LinearLayout fileLayout,
            @NonNull RecyclerView documentListView, @NonNull Button nextButton) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.denyReasonText = denyReasonText;
        this.fileLayout = fileLayout;
        this.documentListView = documentListView;
        this.fileList = documentListView;
        this.nextButton = nextButton;
        this.submitButton = nextButton;
    }

    @NonNull
    public static IdentificationRejectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, the value kept is the inflated root; attaching to parent is done by hand and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_identification_reject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments are evaluated left to right, so the root cast runs before any lookup. Each
        // cast throws ClassCastException on a view of another class but lets a null pass; any null
        // check is left to find.
        return new IdentificationRejectBinding((CoordinatorLayout) root,
                (MaterialToolbar) IdentificationTopBinding.find(root, R.id.topAppBar),
                (TextView) IdentificationTopBinding.find(root, R.id.denyReasonText),
                (LinearLayout) IdentificationTopBinding.find(root, R.id.fileLayout),
                (RecyclerView) IdentificationTopBinding.find(root, R.id.documentListView),
                (Button) IdentificationTopBinding.find(root, R.id.nextButton));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
