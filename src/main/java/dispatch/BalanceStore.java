package dispatch;

import io.reactivex.rxjava3.core.MaybeSource;

/** The stored balances, loaded once per call (nothing when none are stored). */
public interface BalanceStore {
    MaybeSource load();
}
