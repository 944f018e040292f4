package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_edit_currency_transfer_address (editing an address book entry's
 * label). label, value, button and toolbar are the same views as labelEditText, addressTextView,
 * finishButton and topAppBar, under the names the screen's consumers use.
 */
public final class EditAddressBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextView addressTextView;
    public final Button finishButton;
    public final TextInputEditText labelEditText;
    public final MaterialToolbar topAppBar;
    public final EditText label;
    public final TextView value;
    public final Button button;
    public final MaterialToolbar toolbar;

    public EditAddressBinding(CoordinatorLayout rootView, TextView addressTextView, Button finishButton,
            TextInputEditText labelEditText, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.addressTextView = addressTextView;
        this.finishButton = finishButton;
        this.labelEditText = labelEditText;
        this.topAppBar = topAppBar;
        this.label = labelEditText;
        this.value = addressTextView;
        this.button = finishButton;
        this.toolbar = topAppBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
