/*
 * Lists the cells of a deposit bank-account view; getAllCells returns them in declaration order as
 * a fresh array on each call.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;

public enum DepositBankAccountCellType {
    BRANCH,
    ACCOUNT_TYPE,
    NUMBER,
    ACCOUNT_HOLDER,
    PAYER;

    public static final DepositBankAccountCellType[] getAllCells() {
        return values();
    }
}
