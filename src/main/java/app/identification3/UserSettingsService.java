package app.identification3;

public interface UserSettingsService {

    zd.m_2<mk.h_2<String, String>> fetchSettingsMap();

    zd.m_2<mk.o_2> fetchSettings();

    /**
     * Takes the email address and the personal-info flag together in one update.
     */
    zd.m_2<mk.o_2> updateSetting(String emailAddress, boolean personalInfoAllowed);

    zd.m_2<mk.o_2> resetSettings();

    zd.m_2<mk.o_2> syncSettings();
}
