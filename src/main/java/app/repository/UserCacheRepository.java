package app.repository;

import app.formstate.BooleanHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The flag is written when the method is called, not when the returned result is used.
 */
public final class UserCacheRepository implements NotificationSettingRepository {
    public final BooleanHolder userCacheDataStore;

    public UserCacheRepository(BooleanHolder userCacheDataStore) {
        Intrinsics.checkNotNullParameter(userCacheDataStore, "userCacheDataStore");
        this.userCacheDataStore = userCacheDataStore;
    }

    @Override
    public zd.m_2<Unit> setNotificationsEnabled(boolean enabled) {
        this.userCacheDataStore.setFlag(enabled);
        return new ke.f_2<>(Unit.INSTANCE);
    }
}
