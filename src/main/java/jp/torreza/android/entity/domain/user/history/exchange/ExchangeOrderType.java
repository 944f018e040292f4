package jp.torreza.android.entity.domain.user.history.exchange;

import kotlin.jvm.internal.Intrinsics;

/**
 * Order type of an applied or canceled exchange order. rawValue is the server's text; label is the
 * text shown in the history detail rows.
 */
public enum ExchangeOrderType {
    LIMIT("limit", "Limit"),
    MARKET("market", "Market"),
    STOP("stop", "Stop");

    public static final Companion companion = new Companion();

    public final String rawValue;

    private final String label;

    public static final class Companion {

        /**
         * The comparison is exact, in declaration order. An unmatched value gives null, and the
         * detail rows then leave the order type out.
         */
        public final ExchangeOrderType fromValue(String value) {
            for (ExchangeOrderType type : ExchangeOrderType.values()) {
                if (Intrinsics.areEqual(type.rawValue, value)) {
                    return type;
                }
            }
            return null;
        }
    }

    ExchangeOrderType(String rawValue, String label) {
        this.rawValue = rawValue;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String displayName() {
        return getLabel();
    }
}
