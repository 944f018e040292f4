package rx.extensions;

import io.reactivex.rxjava3.functions.BiFunction;
import lang.Pair2;

/**
 * Stateless combiner that packs two values into a Pair2. Share INSTANCE.
 */
public final class PairFactory<T1, T2, R> implements BiFunction {
    public static final PairFactory INSTANCE = new PairFactory();

    @Override
    public final Object apply(Object t1, Object t2) {
        return new Pair2(t1, t2);
    }
}
