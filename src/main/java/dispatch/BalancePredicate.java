package dispatch;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

/** Passes the pairs whose currency is among the balances. */
public final class BalancePredicate implements Predicate<Pair<?, Boolean>> {
    public static final BalancePredicate INSTANCE = new BalancePredicate();

    @Override
    public boolean test(Pair<?, Boolean> pair) {
        return Boolean.TRUE.equals(pair.getSecond());
    }
}
