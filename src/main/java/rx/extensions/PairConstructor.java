/*
 * Stateless RxJava BiFunction that combines its two arguments, in argument order, into a Kotlin
 * Pair.
 */
package rx.extensions;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;

public final class PairConstructor<T1, T2, R> implements BiFunction {
    public static final PairConstructor INSTANCE = new PairConstructor();

    @Override
    public final Object apply(Object t1, Object t2) {
        return new Pair(t1, t2);
    }
}
