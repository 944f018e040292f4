/*
 * Holds the views of the agreement documents screen. inflate builds the layout and, when asked,
 * attaches the root to the parent itself before handing it to bind. bind looks up each view by id
 * in a fixed order and stops at the first one missing. The constructor only stores what bind
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import jp.torreza.android.R;

/**
 * View binding of fragment_agreement_document_list, the agreement documents screen: the agree button, the list of documents, the check box that confirms them, and the toolbar.
 */
public final class AgreementDocumentListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button agreeButton;

    @NonNull
    public final RecyclerView agreementDocumentListView;

    @NonNull
    public final CheckBox checkAgreementCheckBox;

    @NonNull
    public final MaterialToolbar topAppBar;

    public AgreementDocumentListBinding(@NonNull CoordinatorLayout rootView, @NonNull Button agreeButton, @NonNull RecyclerView agreementDocumentListView, @NonNull CheckBox checkAgreementCheckBox, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.agreementDocumentListView = agreementDocumentListView;
        this.checkAgreementCheckBox = checkAgreementCheckBox;
        this.topAppBar = topAppBar;
    }

    @NonNull
    public static AgreementDocumentListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout's own root
        // rather than the parent, so bind's CoordinatorLayout cast sees the right view. With
        // attachToParent true and a null parent, the addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_agreement_document_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static AgreementDocumentListBinding bind(@NonNull View root) {
        // The checks run in this order: agree button, list, check box, toolbar. If two ids are
        // missing, only the first of these is named in the exception.
        Button agreeButton = ViewBindings.findChildViewById(root, R.id.agreeButton);
        if (agreeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.agreeButton)));
        }
        RecyclerView agreementDocumentListView = ViewBindings.findChildViewById(root, R.id.agreementDocumentListView);
        if (agreementDocumentListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.agreementDocumentListView)));
        }
        CheckBox checkAgreementCheckBox = ViewBindings.findChildViewById(root, R.id.checkAgreementCheckBox);
        if (checkAgreementCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.checkAgreementCheckBox)));
        }
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // The cast assumes the layout's top view is a CoordinatorLayout. Any other root throws
        // ClassCastException here, after all four lookups have passed.
        return new AgreementDocumentListBinding((CoordinatorLayout) root, agreeButton, agreementDocumentListView, checkAgreementCheckBox, topAppBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
