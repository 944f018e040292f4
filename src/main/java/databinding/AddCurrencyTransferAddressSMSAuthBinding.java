/*
 * Holds the views of the SMS check screen as final fields filled once by the constructor. The
 * constructor also points the two alias fields at the resend text and resend button. The class has
 * no bind method, so whoever builds it must pass views already found, and getRoot hands back the
 * CoordinatorLayout that was passed in.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_add_currency_transfer_address_sms_auth (the SMS check before an
 * address joins the book). messageTextView and resendButton are reSendMessageTextView and
 * reSendAuthCodeButton, under the names the resend timer consumer uses.
 */
public final class AddCurrencyTransferAddressSMSAuthBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextInputEditText authCodeEditText;
    public final TextView descriptionTextView;
    public final Button helpButton;
    public final Button reSendAuthCodeButton;
    public final TextView reSendMessageTextView;
    public final MaterialToolbar topAppBar;
    public final TextView messageTextView;
    public final Button resendButton;

    public AddCurrencyTransferAddressSMSAuthBinding(CoordinatorLayout rootView, TextInputEditText authCodeEditText,
            TextView descriptionTextView, Button helpButton, Button reSendAuthCodeButton, TextView reSendMessageTextView,
            MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.authCodeEditText = authCodeEditText;
        this.descriptionTextView = descriptionTextView;
        this.helpButton = helpButton;
        this.reSendAuthCodeButton = reSendAuthCodeButton;
        this.reSendMessageTextView = reSendMessageTextView;
        this.topAppBar = topAppBar;
        // Both aliases are assigned from the same arguments as their originals, so a change made
        // through either name reaches one view.
        this.messageTextView = reSendMessageTextView;
        this.resendButton = reSendAuthCodeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
