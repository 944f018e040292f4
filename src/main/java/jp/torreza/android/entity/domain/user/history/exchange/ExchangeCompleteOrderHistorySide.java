package jp.torreza.android.entity.domain.user.history.exchange;

/**
 * Side of a completed exchange order. Each constant keeps its lowercase string form in rawValue;
 * callers match the server's text against it and show ordinal 0 as buy and 1 as sell.
 */
public enum ExchangeCompleteOrderHistorySide {
    BUY("buy"),
    SELL("sell");

    public final String rawValue;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    ExchangeCompleteOrderHistorySide(String rawValue) {
        this.rawValue = rawValue;
    }
}
