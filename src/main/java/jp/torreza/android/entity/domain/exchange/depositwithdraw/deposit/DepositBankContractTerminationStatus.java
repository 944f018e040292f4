/*
 * Represents where a deposit bank's contract stands, from under contract through announced and
 * terminated to removed, with each constant's raw string held in value.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;

public enum DepositBankContractTerminationStatus {
    UNDER_CONTRACT(""),
    ANNOUNCED("announced"),
    TERMINATED("terminated"),
    REMOVED("removed");
    
    public static final Companion Companion = new Companion();
    public final String value;

    DepositBankContractTerminationStatus(String value) {
        this.value = value;
    }

    public static final class Companion {
    }
}
