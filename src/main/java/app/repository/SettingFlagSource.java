/*
 * Declares storing a boolean flag under a key and reading it back paired with that key.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.Unit;

public interface SettingFlagSource {
    Single<Unit> setFlag(String key, boolean flag);

    Single<Pair<String, Boolean>> get(String key);
}
