package app.identification3;

import io.reactivex.rxjava3.core.Single;

/**
 * The wallet's account toggle (whether the wallet shows the account view), as the wallet presenter
 * reads and writes it.
 */
public interface AccountToggleRepository {
    Single<Boolean> setAccountToggle(boolean enabled);

    Single<Boolean> isAccountToggleEnabled();
}
