/*
 * Holds the views of the add-address screen, found once by bind from an inflated root whose top
 * view is a CoordinatorLayout. bind finds each child by id and fails at once if any is missing.
 * The constructor then fills both the layout-named fields and the alias fields from the same
 * arguments, so each alias and its original always point to the same view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.torreza.android.R;

/**
 * View binding of fragment_add_currency_transfer_address (the address book's "add address"
 * screen). textInputLayout wraps the address field and shows its validation error; addressInput
 * is the same field as addressEditText, under the name the screen's consumers use.
 */
public final class AddCurrencyTransferAddressBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar topAppBar;
    public final TextInputEditText labelEditText;
    public final TextInputLayout textInputLayout;
    public final TextInputEditText addressEditText;
    public final EditText addressInput;
    public final Button qrCodeButton;
    public final Button addButton;
    /** The add button, under the name the validation consumer uses. */
    public final Button submitButton;

    public AddCurrencyTransferAddressBinding(CoordinatorLayout rootView, MaterialToolbar topAppBar,
            TextInputEditText labelEditText, TextInputLayout textInputLayout, TextInputEditText addressEditText,
            Button qrCodeButton, Button addButton) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.labelEditText = labelEditText;
        this.textInputLayout = textInputLayout;
        this.addressEditText = addressEditText;
        // Alias and original are set from one argument, so there is no separate view to keep in
        // step with the other.
        this.addressInput = addressEditText;
        this.qrCodeButton = qrCodeButton;
        this.addButton = addButton;
        this.submitButton = addButton;
    }

    /**
     * Finds a descendant by id. The generic return lets each call site take the view as the
     * parameter type it fills, and a missing id throws NullPointerException with that id's
     * resource name.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static AddCurrencyTransferAddressBinding bind(View root) {
        // The root cast throws ClassCastException if the layout's top view is not a
        // CoordinatorLayout. The lookups then run left to right in constructor parameter order, so
        // when several ids are missing, the first one in that order is the one reported.
        return new AddCurrencyTransferAddressBinding((CoordinatorLayout) root,
                require(root, R.id.topAppBar),
                require(root, R.id.labelEditText),
                require(root, R.id.textInputLayout),
                require(root, R.id.addressEditText),
                require(root, R.id.qrCodeButton),
                require(root, R.id.addButton));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
