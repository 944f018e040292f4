/*
 * Enumerates the six specific channels a deposit or withdrawal can go through, each paired with a
 * lowercase raw string in value, and turns each into a localized label for display. getLabel picks
 * its string resource by ordinal, so the label follows declaration order rather than the
 * constant's name.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw;

import app.callbacks.ResourceStrings;

import kotlin.NoWhenBranchMatchedException;

import jp.torreza.android.R;

public enum DepositWithdrawDetailType {
    DEPOSIT_BANK_JPY("bank_jpy"),
    DEPOSIT_BANK_USD("bank_usd"),
    DEPOSIT_CONVENIENCE("convenience"),
    DEPOSIT_MELVALIA("melvalia"),
    WITHDRAW_BANK_JP("bank_jp"),
    WITHDRAW_BANK_ABROAD("bank_abroad");
    
    public static final Companion Companion = new Companion();
    /**
     * Raw string tied to each constant; unlike DepositWithdrawStatus, the Companion here offers no
     * lookup from it.
     */
    public final String value;

    DepositWithdrawDetailType(String value) {
        this.value = value;
    }

    public final String getLabel() {
        String localizedString;
        // Cases 0 to 5 follow the declaration order above, so inserting or reordering constants
        // silently shifts their labels, and a constant appended after the last falls to the
        // default branch.
        switch (ordinal()) {
            case 0:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_deposit_bank_jp, "TorrezaApplication.ins…_history_deposit_bank_jp)");
                break;
            case 1:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_deposit_bank_usd, "TorrezaApplication.ins…history_deposit_bank_usd)");
                break;
            case 2:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_deposit_convenience, "TorrezaApplication.ins…tory_deposit_convenience)");
                break;
            case 3:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_deposit_pay_easy, "TorrezaApplication.ins…history_deposit_pay_easy)");
                break;
            case 4:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_withdraw_bank_jp, "TorrezaApplication.ins…history_withdraw_bank_jp)");
                break;
            case 5:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_withdraw_bank_abroad, "TorrezaApplication.ins…ory_withdraw_bank_abroad)");
                break;
            default:
                // Kotlin's exception for a when expression with no matching branch, reached only
                // if the constants outnumber the cases.
                throw new NoWhenBranchMatchedException();
        }
        return localizedString;
    }

    public static final class Companion {
    }
}
