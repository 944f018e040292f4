package app.repository;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;

/**
 * Reads the screen lock type, and sets it with a ScreenLockType as the result.
 */
public interface ScreenLockRepository2 {
    zd.m_2<ScreenLockType> getScreenLockType();

    zd.m_2<ScreenLockType> setScreenLockType(ScreenLockType screenLockType);
}
