/*
 * Contract for turning notifications on or off; the call completes with Unit.
 */
package app.repository;

import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface NotificationSettingRepository {

    Single<Unit> setNotificationsEnabled(boolean isEnabled);
}
