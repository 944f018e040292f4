/*
 * Declares device registration, creation and deactivation calls, each a Single that emits Unit
 * when done.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

public interface DeviceTokenRepository {
    Single<Unit> registerAndroidDevice(String authorizationToken, String deviceToken);

    Single<Unit> createDevice(String fcmToken);

    Single<Unit> unactivateDevice(String authorizationToken);
}
