/*
 * Looks up a home address for a postal code by calling the zipcode service through
 * apiClient.getClient(). The response is mapped with DispatchFunction2.HOME_ADDRESS_MAPPER.
 */
package app.repository;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import api.ZipcodeService;
import app.callbacks2.DispatchFunction2;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import app.network2.ApiClientProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class HomeAddressRepositoryImpl implements HomeAddressSource {

    @NotNull
    public final ApiClientProvider apiClient;

    public HomeAddressRepositoryImpl(@NotNull ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    @NotNull
    public Single<HomeAddress> fetchHomeAddress(String postalCode) {
        // The postal code is passed unchanged; no format check happens here.
        final Single single = this.apiClient.getClient().create(ZipcodeService.class).fetchAddressByPostalCode(postalCode);
        final DispatchFunction2 mapper = DispatchFunction2.HOME_ADDRESS_MAPPER;
        // Throws NullPointerException if the service returns null; otherwise the result is wrapped
        // with HOME_ADDRESS_MAPPER in SingleMap.
        Objects.requireNonNull(single);
        // Building SingleMap directly gives the same chain as single.map(mapper).
        return new SingleMap<>(single, mapper);
    }
}
