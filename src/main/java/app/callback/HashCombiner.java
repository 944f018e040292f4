package app.callback;

import io.reactivex.rxjava3.core.Observable;

public final class HashCombiner {
    /**
     * Returns (observable.hashCode() + i) * i2, wrapping on int overflow. For example, hash 5, i
     * 10 and i2 31 give 465. A null observable throws.
     */
    public static int combineHash(Observable observable, int i, int i2) {
        return (observable.hashCode() + i) * i2;
    }
}
