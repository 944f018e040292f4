/*
 * Distinguishes a deposit from a withdrawal, pairing each with the lowercase raw string held in
 * value.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw;

public enum DepositWithdrawType {
    DEPOSIT("deposit"),
    WITHDRAW("withdraw");
    
    public static final Companion Companion = new Companion();
    public final String value;

    DepositWithdrawType(String value) {
        this.value = value;
    }

    public static final class Companion {
    }
}
