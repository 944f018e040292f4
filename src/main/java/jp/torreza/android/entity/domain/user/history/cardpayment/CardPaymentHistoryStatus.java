/*
 * Lists card checkout states, namely requested, callback received, failed and refunded, each tied
 * to its raw string. The companion defines no lookup.
 */
package jp.torreza.android.entity.domain.user.history.cardpayment;

public enum CardPaymentHistoryStatus {
    REQUESTED("checkout_requested"),
    RECEIVED("callback_received"),
    FAILED("checkout_failed"),
    REFUNDED("checkout_refunded");

    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    private CardPaymentHistoryStatus(String value) {
        this.rawValue = value;
    }

    public final String rawValue;
}
