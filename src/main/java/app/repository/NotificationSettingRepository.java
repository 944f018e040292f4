package app.repository;

/**
 * A single notification switch with no getter.
 */
public interface NotificationSettingRepository {

    zd.m_2<mk.o_2> setNotificationsEnabled(boolean isEnabled);
}
