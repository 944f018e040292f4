/*
 * Stores a notifications-enabled flag in a BooleanHolder. The write happens at call time, and the
 * returned Single only signals completion with Unit.
 */
package app.repository;

import app.formstate.BooleanHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class UserCacheRepository implements NotificationSettingRepository {
    public final BooleanHolder userCacheDataStore;

    public UserCacheRepository(BooleanHolder userCacheDataStore) {
        Intrinsics.checkNotNullParameter(userCacheDataStore, "userCacheDataStore");
        this.userCacheDataStore = userCacheDataStore;
    }

    @Override
    public Single<Unit> setNotificationsEnabled(boolean enabled) {
        // Because the write runs when this method is called, the holder changes even if the
        // returned Single is never subscribed.
        this.userCacheDataStore.setFlag(enabled);
        return new SingleJust<>(Unit.INSTANCE);
    }
}
