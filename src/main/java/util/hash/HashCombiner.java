package util.hash;

import app.decimal.Decimal;

public final class HashCombiner {
    public static int combineHash(Object decimal, int i, int i2) {
        // The result wraps on int overflow. For example, hash 10 with i 3 and i2 31 gives (10 + 3)
        // * 31 = 403.
        return (decimal.hashCode() + i) * i2;
    }

    /**
     * The same step under the name some callers use.
     */
    public static int combine(Object value, int i, int i2) {
        return combineHash(value, i, i2);
    }

    /**
     * Like combineHash, but a null value counts as 0 instead of throwing.
     */
    public static int hashOrZero(Object value, int i, int i2) {
        return ((value == null ? 0 : value.hashCode()) + i) * i2;
    }
}
