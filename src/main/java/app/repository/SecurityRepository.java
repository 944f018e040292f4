/*
 * Declares Single-based access to a lock's retry limit, retry count and enabled flag.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

public interface SecurityRepository {

    Single<Unit> setRetryLimit(int retryLimit);

    Single<Integer> getRetryCount();

    Single<Boolean> isLockEnabled();

    Single<Unit> setLockEnabled(boolean enabled);
}
