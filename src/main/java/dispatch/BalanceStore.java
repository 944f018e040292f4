/* Own class written where CallbackDispatcher2 (app/callbacks2) looks for it: only the members its case uses. */
package dispatch;

import io.reactivex.rxjava3.core.MaybeSource;

/** The stored balances, loaded once per call (nothing when none are stored). */
public interface BalanceStore {
    MaybeSource load();
}
