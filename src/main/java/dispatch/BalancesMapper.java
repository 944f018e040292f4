package dispatch;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

/** The stored balances as a list of currency codes (a null list counts as empty). */
public final class BalancesMapper implements Function<List<String>, List<String>> {
    public static final BalancesMapper INSTANCE = new BalancesMapper();

    @Override
    public List<String> apply(List<String> balances) {
        return balances == null ? Collections.<String>emptyList() : balances;
    }
}
