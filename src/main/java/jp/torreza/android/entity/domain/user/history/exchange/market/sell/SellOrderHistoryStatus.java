/*
 * Lists the three states a sell order can be in, each paired with the lowercase text held in
 * rawValue.
 */
package jp.torreza.android.entity.domain.user.history.exchange.market.sell;

public enum SellOrderHistoryStatus {
    PENDING("pending"),
    COMPLETED("completed"),
    FAILED("failed");

    public final String rawValue;

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    SellOrderHistoryStatus(String rawValue) {
        this.rawValue = rawValue;
    }
}
