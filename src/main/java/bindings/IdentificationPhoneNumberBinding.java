/*
 * Binds the phone number entry of the identification SMS check: a next button, the text field and
 * the input layout around it, and a toolbar. inflate creates the layout and hands the tree to
 * bind, which finds each view below the root, throws on the first absent id, and builds the
 * binding around the root cast to CoordinatorLayout. Both the edit text and its enclosing
 * TextInputLayout are held, so callers can read the typed number from one and set error text on
 * the other.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import jp.torreza.android.R;

/**
 * View binding of fragment_identification_auth_sms, the phone number entry of the identification SMS check.
 */
public final class IdentificationPhoneNumberBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextInputEditText phoneNumberEditText;

    @NonNull
    public final TextInputLayout phoneNumberTextInputLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Assigns the four views as given. Nothing here confirms they belong to the same tree.
     */
    public IdentificationPhoneNumberBinding(@NonNull CoordinatorLayout rootView, @NonNull Button nextButton, @NonNull TextInputEditText phoneNumberEditText, @NonNull TextInputLayout phoneNumberTextInputLayout, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
        this.topAppBar = topAppBar;
    }

    @NonNull
    public static IdentificationPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // addView, not the inflater, honours attachToParent, so parent only lends layout params
        // during inflation. When the flag is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_identification_auth_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static IdentificationPhoneNumberBinding bind(@NonNull View root) {
        // The four lookups run next button, edit text, input layout, then toolbar. ViewBindings
        // searches only root's children, so an id carried by the root itself is not matched.
        Button nextButton = ViewBindings.findChildViewById(root, R.id.nextButton);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nextButton)));
        }
        TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(root, R.id.phoneNumberEditText);
        if (phoneNumberEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.phoneNumberEditText)));
        }
        TextInputLayout phoneNumberTextInputLayout = ViewBindings.findChildViewById(root, R.id.phoneNumberTextInputLayout);
        if (phoneNumberTextInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.phoneNumberTextInputLayout)));
        }
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
        return new IdentificationPhoneNumberBinding((CoordinatorLayout) root, nextButton, phoneNumberEditText, phoneNumberTextInputLayout, topAppBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
