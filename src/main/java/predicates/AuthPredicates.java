package predicates;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

/** AUTHENTICATED passes the (bank, confirmed) pairs whose deletion the user confirmed. */
public final class AuthPredicates implements Predicate<Pair<?, Boolean>> {
    public static final AuthPredicates AUTHENTICATED = new AuthPredicates();

    @Override
    public boolean test(Pair<?, Boolean> pair) {
        return Boolean.TRUE.equals(pair.getSecond());
    }
}
