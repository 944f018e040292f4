package dispatch;

import io.reactivex.rxjava3.functions.Function;

/** Whether the code was found among the balances, as a plain boolean (null counts as not found). */
public final class BalanceMatcher implements Function<Boolean, Boolean> {
    public static final BalanceMatcher INSTANCE = new BalanceMatcher();

    @Override
    public Boolean apply(Boolean found) {
        return Boolean.TRUE.equals(found);
    }
}
