package jp.torreza.android.entity.domain.user.history.exchange.market.buy;

/**
 * Status of a buy order; each constant keeps the server's lowercase string form in rawValue.
 */
public enum BuyOrderHistoryStatus {
    PENDING("pending"),
    COMPLETED("completed"),
    FAILED("failed");

    public final String rawValue;

    BuyOrderHistoryStatus(String rawValue) {
        this.rawValue = rawValue;
    }
}
