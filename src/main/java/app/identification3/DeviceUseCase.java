package app.identification3;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/**
 * The device use case: hands the push token (and the advertising id) of this device to the
 * server, and withdraws it. DeviceTokenInteractor implements it; MainTabPresenter and
 * SettingsPresenter take it as deviceUseCase.
 */
public interface DeviceUseCase {
    Single<Unit> registerToken(String token);

    Single<Unit> deleteToken(String token);

    Single<Unit> registerAdvertisingId(String token);
}
