package app.repository;

import app.formstate.BooleanHolder;

/**
 * The flag is written when the method is called, not when the returned result is used.
 */
public final class UserCacheRepository implements NotificationSettingRepository {
    public final BooleanHolder userCacheDataStore;

    public UserCacheRepository(BooleanHolder userCacheDataStore) {
        yk.h_2.e(userCacheDataStore, "userCacheDataStore");
        this.userCacheDataStore = userCacheDataStore;
    }

    @Override
    public zd.m_2<mk.o_2> setNotificationsEnabled(boolean enabled) {
        this.userCacheDataStore.setFlag(enabled);
        return new ke.f_2<>(mk.o_2.a);
    }
}
