/*
 * Maps a lock setting and a retry count onto SecurityPrefs. The lock flag goes through the
 * email-confirmed accessors and the count through the screen-lock retry accessors. Reads and
 * writes both happen at call time, not on subscription.
 */
package app.repository;

import app.prefs.SecurityPrefs;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class UserConfigRepository implements SecurityRepository {
    public final SecurityPrefs userConfigDataStore;

    @Override
    public Single<Integer> getRetryCount() {
        return Single.just(this.userConfigDataStore.getScreenLockRetryCount());
    }

    public UserConfigRepository(SecurityPrefs userConfigDataStore) {
        Intrinsics.checkNotNullParameter(userConfigDataStore, "userConfigDataStore");
        this.userConfigDataStore = userConfigDataStore;
    }

    @Override
    public Single<Boolean> isLockEnabled() {
        // isLockEnabled and setLockEnabled share the isEmailConfirmed/setEmailConfirmed value, so
        // each reads back what the other wrote.
        return Single.just(this.userConfigDataStore.isEmailConfirmed());
    }

    @Override
    public Single<Unit> setLockEnabled(boolean enabled) {
        this.userConfigDataStore.setEmailConfirmed(enabled);
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public Single<Unit> setRetryLimit(int retryCount) {
        // Stored into the same value that getRetryCount reads back.
        this.userConfigDataStore.setScreenLockRetryCount(retryCount);
        return new SingleJust<>(Unit.INSTANCE);
    }
}
