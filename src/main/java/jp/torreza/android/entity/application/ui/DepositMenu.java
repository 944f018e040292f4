/*
 * Describes the rows of a deposit screen as enum constants, each carrying a row type and lookups
 * for its icon, title and description. The three header constants have rowType 0 and the rest have
 * 1. getIconRes, getTitle and getDescription switch on the constant and resolve strings through
 * ResourceStrings. The companion supplies the bank rows in its own fixed order.
 */
package jp.torreza.android.entity.application.ui;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import app.callbacks.ResourceStrings;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.LastDepositHistoryForConvenienceStore;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.LastDepositHistoryForMelvalia;

public enum DepositMenu {
    DEPOSIT_HEADER(0),
    BANK_DEPOSIT_GMO(1),
    BANK_DEPOSIT_RAKUTEN(1),
    BANK_DEPOSIT_SBI(1),

    DEPOSIT_OTHER_HEADER(0),
    CONVENIENCE_STORE_DEPOSIT(1),
    QUICK_DEPOSIT_DEPOSIT(1),

    OTHER_HEADER(0),
    ABOUT_FEE(1),
    ABOUT_ASSET_TRANSFER(1);

    public static final Companion companion = new Companion();
    public final int rowType;
    /**
     * These three fields are mutable and never set by the constructor, so they stay null until
     * assigned elsewhere; because enum constants are singletons, a value stored on one constant is
     * seen by every holder of that constant.
     */
    public LastDepositHistoryForConvenienceStore lastConvenienceStoreDeposit;
    public LastDepositHistoryForMelvalia lastMelvaliaDeposit;
    public DepositBankAccount bankAccount;

    DepositMenu(int rowType) {
        this.rowType = rowType;
    }

    /**
     * Only the three bank constants have icons; headers and the non-bank items return null, so the
     * Integer result must be null-checked.
     */
    public final Integer getIconRes() {
        switch (this) {
            case BANK_DEPOSIT_GMO: return R.mipmap.bank_gmo;
            case BANK_DEPOSIT_RAKUTEN: return R.mipmap.bank_rakuten;
            case BANK_DEPOSIT_SBI: return R.mipmap.bank_sbi;

            case CONVENIENCE_STORE_DEPOSIT:
                return null;
            case QUICK_DEPOSIT_DEPOSIT:
                return null;

            case DEPOSIT_HEADER:

            case DEPOSIT_OTHER_HEADER:
            case OTHER_HEADER:
            case ABOUT_FEE:
            case ABOUT_ASSET_TRANSFER:
                return null;
            // Not reached by any current constant, since each one has a case above; a constant
            // added without a case would throw here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Headers and the non-bank items resolve a string resource, while the three bank constants
     * return an empty string rather than null, so among these getters only getIconRes differs
     * between the bank rows.
     */
    public final String getTitle() {
        switch (this) {
            case DEPOSIT_HEADER:
                String string = ResourceStrings.getString(R.string.deposit_bank_deposit, "TorrezaApplication.ins…ing.deposit_bank_deposit)");
                return string;

            case DEPOSIT_OTHER_HEADER:
                String string2 = ResourceStrings.getString(R.string.deposit_other_deposit, "TorrezaApplication.ins…ng.deposit_other_deposit)");
                return string2;

            case OTHER_HEADER:
                String string3 = ResourceStrings.getString(R.string.deposit_other, "TorrezaApplication.ins…g(R.string.deposit_other)");
                return string3;

            case BANK_DEPOSIT_GMO:
            case BANK_DEPOSIT_RAKUTEN:
            case BANK_DEPOSIT_SBI:
                return "";

            case CONVENIENCE_STORE_DEPOSIT:
                String string4 = ResourceStrings.getString(R.string.deposit_convenience_store, "TorrezaApplication.ins…eposit_convenience_store)");
                return string4;

            case QUICK_DEPOSIT_DEPOSIT:
                String string5 = ResourceStrings.getString(R.string.deposit_quick_deposit, "TorrezaApplication.ins…ng.deposit_quick_deposit)");
                return string5;

            case ABOUT_FEE:
                String string6 = ResourceStrings.getString(R.string.deposit_about_deposit_withdraw_fee, "TorrezaApplication.ins…out_deposit_withdraw_fee)");
                return string6;

            case ABOUT_ASSET_TRANSFER:
                String string7 = ResourceStrings.getString(R.string.deposit_about_transferring, "TorrezaApplication.ins…posit_about_transferring)");
                return string7;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only DEPOSIT_HEADER, CONVENIENCE_STORE_DEPOSIT and QUICK_DEPOSIT_DEPOSIT have description
     * text; the seven other constants return an empty string, never null.
     */
    public final String getDescription() {
        switch (this) {
            case DEPOSIT_HEADER:
                String string = ResourceStrings.getString(R.string.deposit_bank_deposit_description, "TorrezaApplication.ins…bank_deposit_description)");
                return string;

            case CONVENIENCE_STORE_DEPOSIT:
                String string2 = ResourceStrings.getString(R.string.deposit_convenience_store_detail, "TorrezaApplication.ins…convenience_store_detail)");
                return string2;

            case QUICK_DEPOSIT_DEPOSIT:
                String string3 = ResourceStrings.getString(R.string.deposit_quick_deposit_detail, "TorrezaApplication.ins…sit_quick_deposit_detail)");
                return string3;

            case BANK_DEPOSIT_GMO:
            case BANK_DEPOSIT_RAKUTEN:
            case BANK_DEPOSIT_SBI:
            case DEPOSIT_OTHER_HEADER:
            case OTHER_HEADER:
            case ABOUT_FEE:
            case ABOUT_ASSET_TRANSFER:
                return "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        /**
         * Builds a new list on each call, ordered RAKUTEN, SBI, GMO. This differs from the
         * declaration order GMO, RAKUTEN, SBI, so ordinal order cannot stand in for it.
         */
        public final List<DepositMenu> getBankMenus() {
            return CollectionsKt.listOf(new DepositMenu[]{DepositMenu.BANK_DEPOSIT_RAKUTEN,
                                                        DepositMenu.BANK_DEPOSIT_SBI,
                                                        DepositMenu.BANK_DEPOSIT_GMO});
        }
    }
}
