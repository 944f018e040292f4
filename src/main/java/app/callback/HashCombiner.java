package app.callback;

import io.reactivex.rxjava3.core.Observable;

public final class HashCombiner {
    /**
     * Returns (observable.hashCode() + i) * i2, wrapping on int overflow. For example, hash 5, i
     * 10 and i2 31 give 465. A null observable throws.
     */
    public static int combineHash(Object observable, int i, int i2) {
        return (observable.hashCode() + i) * i2;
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
