/*
 * Declares asynchronous settings operations: fetching, updating email and personal-info consent,
 * resetting and syncing.
 */
package app.identification3;

import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.Unit;

public interface UserSettingsService {

    Single<Pair<String, String>> fetchSettingsMap();

    Single<Unit> fetchSettings();

    Single<Unit> updateSetting(String emailAddress, boolean personalInfoAllowed);

    Single<Unit> resetSettings();

    Single<Unit> syncSettings();
}
