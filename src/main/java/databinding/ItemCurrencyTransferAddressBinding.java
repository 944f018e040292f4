/*
 * Holds one address-book row's root LinearLayout and its address text, delete button and title,
 * exactly as the caller passes them in. The class looks up no views itself, so whoever builds it
 * must find each view first.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of item_currency_transfer_address (one row of the address book). */
public final class ItemCurrencyTransferAddressBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView addressTextView;
    public final ImageButton deleteButton;
    public final TextView titleTextView;

    public ItemCurrencyTransferAddressBinding(LinearLayout root, TextView addressTextView, ImageButton deleteButton,
            TextView titleTextView) {
        this.root = root;
        this.addressTextView = addressTextView;
        this.deleteButton = deleteButton;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
