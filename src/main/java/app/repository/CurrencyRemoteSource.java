/*
 * Reads the user's currency address from the remote AddressService and asks the server to create
 * one for a currency code. Each call gets the service through the shared Retrofit provider.
 */
package app.repository;

import api.AddressService;
import app.veldaria.ui.SwitchFunction;
import app.network2.ApiClientProvider;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRemoteSource implements CurrencyAddressReader {
    public final ApiClientProvider apiClient;

    public CurrencyRemoteSource(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public Single<CurrencyAddress> getAddress() {
        // KIND_3 turns the raw reply into a CurrencyAddress.
        return this.apiClient.createRetrofit().create(AddressService.class).get().map(SwitchFunction.KIND_3);
    }

    @Override
    public Single<Unit> createAddress(CurrencyCode currencyCode) {
        // Only currencyCode.getValue() is sent, and the server's Unit reply is returned unmapped.
        return this.apiClient.createRetrofit().create(AddressService.class).createAddress(currencyCode.getValue());
    }
}
