/*
 * Another stateless BiFunction that builds a Kotlin Pair from its two arguments, first then
 * second.
 */
package rx.extensions;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;

public final class PairFactory<T1, T2, R> implements BiFunction {
    public static final PairFactory INSTANCE = new PairFactory();

    @Override
    public final Object apply(Object t1, Object t2) {
        return new Pair(t1, t2);
    }
}
