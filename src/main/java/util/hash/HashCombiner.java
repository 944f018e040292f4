package util.hash;

import app.decimal.Decimal;

public final class HashCombiner {
    public static int combineHash(Decimal decimal, int i, int i2) {
        // The result wraps on int overflow. For example, hash 10 with i 3 and i2 31 gives (10 + 3)
        // * 31 = 403.
        return (decimal.hashCode() + i) * i2;
    }
}
