/*
 * Declares one asynchronous yes-or-no check, emitted as a Boolean Single.
 */
package app.identification3;

import io.reactivex.rxjava3.core.Single;

public interface FlagRepository {
    Single<Boolean> isEnabled();
}
