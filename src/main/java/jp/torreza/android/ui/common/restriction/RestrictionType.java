/*
 * Lists the situations in which an action is blocked and gives each one its primary button label,
 * which RestrictionDialogFragment reads when it fills in the restriction sheet.
 */
package jp.torreza.android.ui.common.restriction;

import kotlin.NoWhenBranchMatchedException;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

/**
 * Each switch over this type in the dialog has one case per constant, so a new constant here needs
 * matching cases there.
 */
public enum RestrictionType {
    SIGN_IN,
    IDENTIFICATION,
    WAITING_TO_LETTER_WITHDRAW,
    WAITING_TO_LETTER_SEND_CURRENCY,
    WAITING_TO_LETTER_RECEIVE,
    EDD_RESTRICT_BUY,
    EDD_RESTRICT_SELL,
    RESIDENCE_EXPIRATION_BUY,
    RESIDENCE_EXPIRATION_SELL;

    // Label of the primary button, or null for the letter-waiting restrictions
    public final String getPrimaryButtonText() {
        // Resolves a fresh string on every call through TorrezaApplication.getInstance2(); the
        // default throws only for a constant with no case.
        switch (this) {
            case SIGN_IN:
                return TorrezaApplication.getInstance2().getString(R.string.restriction_alert_sign_in_primary_button);
            case IDENTIFICATION:
                return TorrezaApplication.getInstance2().getString(R.string.restriction_alert_identification_primary_button);
            case WAITING_TO_LETTER_WITHDRAW:
            case WAITING_TO_LETTER_SEND_CURRENCY:
            case WAITING_TO_LETTER_RECEIVE:
                // The dialog hides every button for these three, so this null is never set as a
                // label there.
                return null;
            case EDD_RESTRICT_BUY:
                return TorrezaApplication.getInstance2().getString(R.string.restriction_alert_edd_restrict_buy_primary_button);
            case EDD_RESTRICT_SELL:
                return TorrezaApplication.getInstance2().getString(R.string.restriction_alert_edd_restrict_sell_primary_button);
            case RESIDENCE_EXPIRATION_BUY:
                return TorrezaApplication.getInstance2().getString(R.string.restriction_alert_residence_expiration_buy_primary_button);
            case RESIDENCE_EXPIRATION_SELL:
                return TorrezaApplication.getInstance2().getString(R.string.restriction_alert_residence_expiration_sell_primary_button);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
