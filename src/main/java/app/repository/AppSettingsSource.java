/*
 * Declares asynchronous app settings: a token, an enabled flag, a registration check, and an
 * id-and-password pair that is saved and read together.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.Unit;

public interface AppSettingsSource {
    Single<Unit> setToken(String token);

    Single<String> getToken();

    Single<Boolean> isEnabled();

    Single<Unit> setEnabled(boolean enabled);

    Single<Boolean> isRegistered();

    Single<Pair<String, String>> getCredentials();

    Single<Unit> saveCredentials(String id, String password);
}
