/*
 * Names the three bank options a deposit can use and maps each to a localized display name and to
 * the matching DepositMenu entry. Both methods branch on ordinal, so the constants' declaration
 * order, not their names, decides which resource and which menu item each returns.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;

import app.callbacks.ResourceStrings;

import kotlin.NoWhenBranchMatchedException;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DepositMenu;

public enum DepositBankType {
    SBI("sbi"),
    GMO_AOZORA("gmo_aozora"),
    RAKUTEN("rakuten");
    
    public static final Companion Companion = new Companion();
    public final String value;

    DepositBankType(String value) {
        this.value = value;
    }

    public final String getDisplayName() {
        // Ordinals 0 and 2 are tested directly and 1 is reached through the else branch; any
        // ordinal past 2 throws NoWhenBranchMatchedException.
        int ordinal = ordinal();
        if (ordinal == 0) {
            return ResourceStrings.getLocalizedString(R.string.deposit_sbi_sumishin, "TorrezaApplication.ins…ing.deposit_sbi_sumishin)");
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return ResourceStrings.getLocalizedString(R.string.deposit_rakuten, "TorrezaApplication.ins…R.string.deposit_rakuten)");
            }
            throw new NoWhenBranchMatchedException();
        } else {
            return ResourceStrings.getLocalizedString(R.string.deposit_gmo_aozora, "TorrezaApplication.ins…tring.deposit_gmo_aozora)");
        }
    }

    public final DepositMenu getDepositMenu() {
        // Same ordinal order as getDisplayName; a constant added to the enum needs a branch in
        // both methods, or it throws here.
        int ordinal = ordinal();
        if (ordinal == 0) {
            return DepositMenu.BANK_DEPOSIT_SBI;
        }
        if (ordinal == 1) {
            return DepositMenu.BANK_DEPOSIT_GMO;
        }
        if (ordinal == 2) {
            return DepositMenu.BANK_DEPOSIT_RAKUTEN;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class Companion {
    }
}
