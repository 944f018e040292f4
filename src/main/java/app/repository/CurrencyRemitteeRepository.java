/*
 * Manages the user's saved remittee addresses through RemitteeListService: list, add, rename and
 * delete. Only the list call is mapped, into CurrencyObviLio items; the others pass the service's
 * Unit result straight through.
 */
package app.repository;

import api.RemitteeListService;
import app.mapper.ResponseMapper;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

import java.util.List;

public final class CurrencyRemitteeRepository implements ObviLioRepository {

    public final ApiClientProvider apiClient;

    public CurrencyRemitteeRepository(ApiClientProvider apiClient2) {
        Intrinsics.checkNotNullParameter(apiClient2, "apiClient");
        this.apiClient = apiClient2;
    }

    @Override
    public Single<List<CurrencyObviLio>> getTransferAddresses() {
        // ResponseMapper is the app.mapper class, not a same-named class from another package.
        return apiClient.createRetrofit().create(RemitteeListService.class).fetchRemittees().map(ResponseMapper.CURRENCY_ADDRESSES);
    }

    @Override
    public Single<Unit> addObviLio(String name, String address, String smsAuthNumber) {
        Object b = apiClient.createRetrofit().create(RemitteeListService.class);
        Intrinsics.checkNotNullExpressionValue(b, "apiClient.getClient().cr…RemitteeApis::class.java)");
        // The fourth argument is always "BTC", whatever address is given; the SMS auth number is
        // sent as passed.
        return ((RemitteeListService) b).createRemittee(name, address, smsAuthNumber, "BTC");
    }

    @Override
    public Single<Unit> updateObviLio(int id, String name) {
        // The id and new name are sent unchanged, with no local validation.
        return apiClient.createRetrofit().create(RemitteeListService.class).updateRemittee(id, name);
    }

    @Override
    public Single<Unit> deleteObviLio(int id) {
        return apiClient.createRetrofit().create(RemitteeListService.class).deleteRemittee(id);
    }

}
