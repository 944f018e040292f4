package jp.torreza.android.entity.domain.user.history.exchange;

/**
 * How a completed exchange order was filled. Each constant keeps its lowercase string form in
 * rawValue; callers show ordinal 0 as maker and 1 as taker.
 */
public enum ExchangeCompleteOrderHistoryCompleteType {
    MAKER("maker"),
    TAKER("taker");

    public final String rawValue;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    ExchangeCompleteOrderHistoryCompleteType(String rawValue) {
        this.rawValue = rawValue;
    }
}
