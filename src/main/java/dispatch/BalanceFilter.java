package dispatch;

import io.reactivex.rxjava3.functions.Predicate;

/** Passes only the currency codes that are set. */
public final class BalanceFilter implements Predicate<Object> {
    public static final BalanceFilter INSTANCE = new BalanceFilter();

    @Override
    public boolean test(Object code) {
        return code != null && !code.toString().isEmpty();
    }
}
