/*
 * Two-valued enum for a withdrawal's bank, each constant carrying the lowercase rawValue string it
 * maps to.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw;

public enum  WithdrawHistoryDetailBankType {
    JP("jp"),
    ABROAD("abroad");

    public static final Companion Companion = new Companion();
    public final String rawValue;

    private WithdrawHistoryDetailBankType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final class Companion {
    }
}
