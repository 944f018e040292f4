/*
 * Lists the states an incoming fiat deposit can report, from received and confirmed to ready for
 * refund and refunded, with raw strings in value; READY_FOR_REFUND uses the camel-case form
 * readyForRefund.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;

public enum DepositFiatHistoryStatus {
    RECEIVED("received"),
    CONFIRMED("confirmed"),
    READY_FOR_REFUND("readyForRefund"),
    REFUNDED("refunded");
    
    public static final Companion Companion = new Companion();
    public final String value;

    DepositFiatHistoryStatus(String value) {
        this.value = value;
    }

    public static final class Companion {
    }
}
