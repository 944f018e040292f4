package app.repository;

import kotlin.Unit;

/**
 * A single notification switch with no getter.
 */
public interface NotificationSettingRepository {

    zd.m_2<Unit> setNotificationsEnabled(boolean isEnabled);
}
