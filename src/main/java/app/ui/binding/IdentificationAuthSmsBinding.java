/*
 * Binds the SMS code entry layout to typed fields for its root and six child views. inflate
 * creates the view tree and passes it to bind, which looks each view up in turn and only then
 * calls the constructor. Because of that order, an instance built through bind exists only when
 * all six children were found. The constructor stores the references unchanged and getRoot returns
 * the root it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import jp.torreza.android.R;

/**
 * View binding of fragment_identification_auth_sms_verify, where the code sent by SMS is entered.
 */
public final class IdentificationAuthSmsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button authButton;

    @NonNull
    public final TextInputEditText authCodeEditText;

    @NonNull
    public final Button contactButton;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final Button reSendAuthCodeButton;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Public, so a caller may also build the binding from views it already holds. Unlike bind, no
     * checks are made here.
     */
    public IdentificationAuthSmsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button authButton, @NonNull TextInputEditText authCodeEditText, @NonNull Button contactButton, @NonNull TextView descriptionTextView, @NonNull Button reSendAuthCodeButton, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.authButton = authButton;
        this.authCodeEditText = authCodeEditText;
        this.contactButton = contactButton;
        this.descriptionTextView = descriptionTextView;
        this.reSendAuthCodeButton = reSendAuthCodeButton;
        this.topAppBar = topAppBar;
    }

    @NonNull
    public static IdentificationAuthSmsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand below, so the same bind path serves both
        // cases. A true attachToParent needs a non-null parent, otherwise addView is reached on
        // null.
        View root = inflater.inflate(R.layout.fragment_identification_auth_sms_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static IdentificationAuthSmsBinding bind(@NonNull View root) {
        // Lookups run in alphabetical id order and each fails before the next is tried, so the
        // error names only the first missing id. If authButton is absent, nothing else is looked
        // up.
        Button authButton = ViewBindings.findChildViewById(root, R.id.authButton);
        if (authButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.authButton)));
        }
        TextInputEditText authCodeEditText = ViewBindings.findChildViewById(root, R.id.authCodeEditText);
        if (authCodeEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.authCodeEditText)));
        }
        Button contactButton = ViewBindings.findChildViewById(root, R.id.contactButton);
        if (contactButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.contactButton)));
        }
        TextView descriptionTextView = ViewBindings.findChildViewById(root, R.id.descriptionTextView);
        if (descriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.descriptionTextView)));
        }
        Button reSendAuthCodeButton = ViewBindings.findChildViewById(root, R.id.reSendAuthCodeButton);
        if (reSendAuthCodeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.reSendAuthCodeButton)));
        }
        // The toolbar is looked up last, so a layout missing both it and contactButton reports
        // contactButton.
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // The root is cast, so bind requires the layout's top view to be a CoordinatorLayout. The
        // found views go in the constructor's parameter order.
        return new IdentificationAuthSmsBinding((CoordinatorLayout) root, authButton, authCodeEditText, contactButton, descriptionTextView, reSendAuthCodeButton, topAppBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
