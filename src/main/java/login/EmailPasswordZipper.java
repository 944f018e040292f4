package login;

import yk.h_2;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Pairs email (first) with password (second). Any non-String value fails the casts.
 */
public final class EmailPasswordZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R a(T1 t1, T2 t2) {
        h_2.d(t1, "t1");
        h_2.d(t2, "t2");
        String password = (String) t2;
        String email = (String) t1;
        return (R) new mk.h_2<>(email, password);
    }
}
