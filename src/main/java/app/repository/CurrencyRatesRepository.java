/*
 * Fetches currency rates from RateService in three forms: a raw map keyed by string, a list of
 * Currency for one rates unit, and a pair of Currency lists. A new service proxy is built per
 * call.
 */
package app.repository;

import api.RateService;
import app.adapter.LambdaAdapter;
import app.dispatch3.ResponseMapper;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CurrencyRatesRepository implements RateRepository {

    public final ApiClientProvider apiClient;

    public CurrencyRatesRepository(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public Single<Map<String, MobileRateResponse>> getRates() {
        // The response map is returned as fetched, with no mapping step.
        return apiClient.createRetrofit().create(RateService.class).fetchJpyRates();
    }

    @Override
    public Single<List<Currency>> getCurrencies(CurrencyRatesUnit currencyRatesUnit) {
        Single single = apiClient.createRetrofit().create(RateService.class).fetchRateWithHistory(currencyRatesUnit.getCode());
        // The adapter is built with the requested rates unit so the mapping step can use the same
        // unit that was sent in the request.
        LambdaAdapter lambdaAdapter = new LambdaAdapter(currencyRatesUnit);
        Objects.requireNonNull(single);
        return new SingleMap<>(single, lambdaAdapter);
    }

    @Override
    public Single<Pair<List<Currency>, List<Currency>>> getAll() {
        // ResponseMapper here is the one from app.dispatch3, not a same-named class from another
        // package.
        return apiClient.createRetrofit().create(RateService.class).getAll().map(ResponseMapper.RateMapper);
    }

}
