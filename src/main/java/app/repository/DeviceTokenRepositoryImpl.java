/*
 * Sends device token calls through a service proxy built from apiClient.getClient() on each call.
 * Two methods wrap the token in a request together with the fixed strings "android" and "app". The
 * third passes both tokens as separate arguments. All three return the service's Single unchanged.
 */
package app.repository;

import org.jetbrains.annotations.NotNull;

import api.DeviceService;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDeviceTokenRequest;
import app.network2.ApiClientProvider;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Device token registration calls to DeviceService.
 */
public final class DeviceTokenRepositoryImpl implements DeviceTokenRepository {

    @NotNull
    public final ApiClientProvider apiClient;

    public DeviceTokenRepositoryImpl(@NotNull ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    @NotNull
    public Single<Unit> unactivateDevice(String authorizationToken) {
        // The authorization token goes into the same request shape that createDevice uses for its
        // token.
        return this.apiClient.getClient().create(DeviceService.class).unactivateDevice(new MobileDeviceTokenRequest(authorizationToken, "android", "app"));
    }

    @Override
    @NotNull
    public Single<Unit> createDevice(String fcmToken) {
        return this.apiClient.getClient().create(DeviceService.class).createDevice(new MobileDeviceTokenRequest(fcmToken, "android", "app"));
    }

    @Override
    @NotNull
    public Single<Unit> registerAndroidDevice(String authorizationToken, String deviceToken) {
        // No request object here: both tokens go straight to the endpoint in the order given.
        return this.apiClient.getClient().create(DeviceService.class).registerAndroidDevice(authorizationToken, deviceToken);
    }
}
