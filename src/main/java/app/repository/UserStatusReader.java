/*
 * Declares a single read of the current UserStatus.
 */
package app.repository;

import jp.torreza.android.entity.domain.user.UserStatus;
import io.reactivex.rxjava3.core.Single;

public interface UserStatusReader {
    Single<UserStatus> getUserStatus();
}
