package app.identification3;

public interface SessionService {

    zd.m_2<mk.h_2<String, String>> getSessionToken();

    zd.m_2<Boolean> isSessionActive();

    zd.m_2<String> getSessionId();

    /**
     * Takes the session id first and the auth token second, both as plain strings.
     */
    zd.m_2<mk.o_2> updateSession(String sessionId, String authToken);

    zd.m_2<mk.o_2> startSession(String accessToken);

    zd.m_2<mk.o_2> setSessionFlag(boolean enabled);
}
