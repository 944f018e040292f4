/*
 * Holds the views of the send screen's layout and finds them. bind looks each required view up
 * under an inflated root in a fixed order, stops at the first one it cannot find and throws naming
 * that id, and otherwise hands all of them to the constructor. The constructor stores each view
 * once under its id name, and stores six of them plus the error layout again under a second name,
 * so both fields of a pair point at one object. getRoot returns the root that bind cast to
 * CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.torreza.android.R;

/**
 * View binding of fragment_send: its root and the views the send screen looks up, fields named by
 * their ids, in the order the screen hands them over. The error layout is bound as its own
 * RetryBinding. The screen's stream consumers read some of the views under other names; those
 * fields hold the same views.
 */
public final class SendBinding implements ViewBinding {
    /**
     * The root handed to bind, after the cast; getRoot returns this same object.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Spinner addressSpinner;

    @NonNull
    public final TextInputLayout amountEditLayout;

    @NonNull
    public final TextInputEditText amountEditText;

    @NonNull
    public final TextView currencyAssetsTextView;

    /**
     * Not a view but the nested binding built from the error layout's view, so that layout's own
     * children are reached through it rather than through this class.
     */
    @NonNull
    public final RetryBinding errorLayout;

    @NonNull
    public final TextView exchangeTextView;

    @NonNull
    public final Button otherCurrencyButton;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final TextView sendFeeTextView;

    @NonNull
    public final LinearLayout sendRestrictLayout;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final MaterialCardView twoFactorAuthStatusLayout;

    /** The amount field's layout under the name the form consumer reads (its switch icon). */
    @NonNull
    public final TextInputLayout amountInputLayout;

    /** The converted-amount line under the name the form consumer reads. */
    @NonNull
    public final TextView approxAmountText;

    /** The held amount under the name the transfer-list consumer reads. */
    @NonNull
    public final TextView balanceText;

    /** The fee line under the name the fee consumer reads. */
    @NonNull
    public final TextView balanceView;

    /** The trade restriction notice under the name the user-status consumer reads. */
    @NonNull
    public final LinearLayout restrictionLayout;

    /** The two-factor notice card under the name the two-factor consumer reads. */
    @NonNull
    public final MaterialCardView twoFactorAuthCard;

    /** The error layout under the name the error-view consumer reads. */
    @NonNull
    public final RetryBinding retry;

    /**
     * Takes only the fourteen id-named parts. The seven second names are filled from these same
     * arguments, so a caller cannot give a second name a different view than its id-named field.
     */
    public SendBinding(@NonNull CoordinatorLayout rootView, @NonNull Spinner addressSpinner,
            @NonNull TextInputLayout amountEditLayout, @NonNull TextInputEditText amountEditText,
            @NonNull TextView currencyAssetsTextView, @NonNull RetryBinding errorLayout,
            @NonNull TextView exchangeTextView, @NonNull Button otherCurrencyButton,
            @NonNull Button sendButton, @NonNull TextView sendFeeTextView,
            @NonNull LinearLayout sendRestrictLayout, @NonNull LinearLayout settingLayout,
            @NonNull MaterialToolbar topAppBar, @NonNull MaterialCardView twoFactorAuthStatusLayout) {
        this.rootView = rootView;
        this.addressSpinner = addressSpinner;
        this.amountEditLayout = amountEditLayout;
        this.amountEditText = amountEditText;
        this.currencyAssetsTextView = currencyAssetsTextView;
        this.errorLayout = errorLayout;
        this.exchangeTextView = exchangeTextView;
        this.otherCurrencyButton = otherCurrencyButton;
        this.sendButton = sendButton;
        this.sendFeeTextView = sendFeeTextView;
        this.sendRestrictLayout = sendRestrictLayout;
        this.settingLayout = settingLayout;
        this.topAppBar = topAppBar;
        this.twoFactorAuthStatusLayout = twoFactorAuthStatusLayout;
        // From here each second name gets the very object just stored under its id name. For
        // example, a setText through balanceView shows up when sendFeeTextView is read, since both
        // are one TextView.
        this.amountInputLayout = amountEditLayout;
        this.approxAmountText = exchangeTextView;
        this.balanceText = currencyAssetsTextView;
        this.balanceView = sendFeeTextView;
        this.restrictionLayout = sendRestrictLayout;
        this.twoFactorAuthCard = twoFactorAuthStatusLayout;
        // retry and errorLayout share one RetryBinding, not two bindings of the same view.
        this.retry = errorLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated fragment_send. The root must be a CoordinatorLayout; a missing view throws
     * with its resource name.
     */
    @NonNull
    public static SendBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so it names the lookup in progress. When a lookup
        // returns null, the nesting falls through to the throw below with id still set to that
        // view, which is how the message names it.
        int id = R.id.addressSpinner;
        Spinner addressSpinner = ViewBindings.findChildViewById(rootView, id);
        if (addressSpinner != null) {
            // Lookups run in this fixed order and stop at the first miss. With both amountEditText
            // and sendButton absent, only amountEditText is reported; once amountEditText is
            // present, the next run reports sendButton.
            id = R.id.amountEditLayout;
            TextInputLayout amountEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountEditLayout != null) {
                id = R.id.amountEditText;
                TextInputEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
                if (amountEditText != null) {
                    id = R.id.currencyAssetsTextView;
                    TextView currencyAssetsTextView = ViewBindings.findChildViewById(rootView, id);
                    if (currencyAssetsTextView != null) {
                        id = R.id.errorLayout;
                        View errorLayout = ViewBindings.findChildViewById(rootView, id);
                        if (errorLayout != null) {
                            // The error layout's view is found first and only then bound as a
                            // RetryBinding, whose own lookups run before the remaining views of
                            // this layout are checked.
                            RetryBinding errorLayoutBinding = RetryBinding.bind(errorLayout);
                            id = R.id.exchangeTextView;
                            TextView exchangeTextView = ViewBindings.findChildViewById(rootView, id);
                            if (exchangeTextView != null) {
                                id = R.id.otherCurrencyButton;
                                Button otherCurrencyButton = ViewBindings.findChildViewById(rootView, id);
                                if (otherCurrencyButton != null) {
                                    id = R.id.sendButton;
                                    Button sendButton = ViewBindings.findChildViewById(rootView, id);
                                    if (sendButton != null) {
                                        id = R.id.sendFeeTextView;
                                        TextView sendFeeTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (sendFeeTextView != null) {
                                            id = R.id.sendRestrictLayout;
                                            LinearLayout sendRestrictLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (sendRestrictLayout != null) {
                                                id = R.id.settingLayout;
                                                LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (settingLayout != null) {
                                                    id = R.id.topAppBar;
                                                    MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (topAppBar != null) {
                                                        id = R.id.twoFactorAuthStatusLayout;
                                                        MaterialCardView twoFactorAuthStatusLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (twoFactorAuthStatusLayout != null) {
                                                            // The root is cast only after every view is found. A
                                                            // root that is not a CoordinatorLayout then fails
                                                            // with ClassCastException rather than with the
                                                            // missing-view message.
                                                            return new SendBinding((CoordinatorLayout) rootView,
                                                                    addressSpinner, amountEditLayout, amountEditText,
                                                                    currencyAssetsTextView, errorLayoutBinding,
                                                                    exchangeTextView, otherCurrencyButton, sendButton,
                                                                    sendFeeTextView, sendRestrictLayout, settingLayout,
                                                                    topAppBar, twoFactorAuthStatusLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here, at bind, as a NullPointerException, not later when the
        // view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
