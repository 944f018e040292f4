/*
 * Stateless RxJava Function3 that packs its three arguments, in order, into a Kotlin Triple.
 */
package rx.extensions;

import io.reactivex.rxjava3.functions.Function3;
import kotlin.Triple;

public final class TripleFactory<T1, T2, T3, R> implements Function3 {
    public static final TripleFactory INSTANCE = new TripleFactory();

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        return new Triple(t1, t2, t3);
    }
}
