package app.repository;

import app.prefs.SecurityPrefs;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Security settings in SecurityPrefs. Both setters write at call time and return unit. The retry
 * count is stored and read back with no range check here.
 */
public final class UserConfigRepository implements SecurityRepository {
    public final SecurityPrefs userConfigDataStore;

    @Override
    public zd.m_2<Integer> getRetryCount() {
        return zd.m_2.e(this.userConfigDataStore.getScreenLockRetryCount());
    }

    public UserConfigRepository(SecurityPrefs userConfigDataStore) {
        Intrinsics.checkNotNullParameter(userConfigDataStore, "userConfigDataStore");
        this.userConfigDataStore = userConfigDataStore;
    }

    @Override
    public zd.m_2<Boolean> isLockEnabled() {
        return zd.m_2.e(this.userConfigDataStore.isEmailConfirmed());
    }

    @Override
    public zd.m_2<Unit> setLockEnabled(boolean enabled) {
        this.userConfigDataStore.setEmailConfirmed(enabled);
        return new ke.f_2<>(Unit.INSTANCE);
    }

    @Override
    public zd.m_2<Unit> setRetryLimit(int retryCount) {
        this.userConfigDataStore.setScreenLockRetryCount(retryCount);
        return new ke.f_2<>(Unit.INSTANCE);
    }
}
