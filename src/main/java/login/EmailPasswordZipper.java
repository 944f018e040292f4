/*
 * Builds a Kotlin Pair of (email, password) from two values, casting both to String.
 */
package login;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;

public final class EmailPasswordZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkNotNullExpressionValue(t1, "t1");
        Intrinsics.checkNotNullExpressionValue(t2, "t2");
        // A value that is not a String throws ClassCastException here.
        String password = (String) t2;
        String email = (String) t1;
        return (R) new Pair<>(email, password);
    }
}
