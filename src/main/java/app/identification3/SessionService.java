/*
 * Declares asynchronous session operations: reading a token pair, a session id and an active flag,
 * and starting, updating or flagging a session.
 */
package app.identification3;

import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.Unit;

public interface SessionService {

    Single<Pair<String, String>> getSessionToken();

    Single<Boolean> isSessionActive();

    Single<String> getSessionId();

    Single<Unit> updateSession(String sessionId, String authToken);

    Single<Unit> startSession(String accessToken);

    Single<Unit> setSessionFlag(boolean enabled);
}
