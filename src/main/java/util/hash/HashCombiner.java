package util.hash;

import app.decimal.Decimal;

public final class HashCombiner {
    public static int combineHash(Object value, int accumulated, int multiplier) {
        // The result wraps on int overflow. For example, hash 10 with accumulated 3 and multiplier
        // 31 gives (10 + 3) * 31 = 403.
        return (value.hashCode() + accumulated) * multiplier;
    }

    /**
     * The same step under the name some callers use.
     */
    public static int combine(Object value, int accumulated, int multiplier) {
        return combineHash(value, accumulated, multiplier);
    }

    /**
     * Like combineHash, but a null value counts as 0 instead of throwing.
     */
    public static int hashOrZero(Object value, int accumulated, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + accumulated) * multiplier;
    }
}
