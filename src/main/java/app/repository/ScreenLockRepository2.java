/*
 * Declares reading and writing of the ScreenLockType; the setter's Single yields a ScreenLockType.
 */
package app.repository;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import io.reactivex.rxjava3.core.Single;

public interface ScreenLockRepository2 {
    Single<ScreenLockType> getScreenLockType();

    Single<ScreenLockType> setScreenLockType(ScreenLockType screenLockType);
}
