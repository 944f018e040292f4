/*
 * Fetches currency settings from ConfigService, calling createRetrofit on every method call. Both
 * list methods hit the same fetchCurrencyConfig endpoint and differ only in the mapper applied to
 * the response. The boolean check maps the force-update flag endpoint instead.
 */
package app.repository;

import java.util.List;

import api.ConfigService;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.ResultMappingFunction;
import app.veldaria.ui.SwitchFunction;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class CurrencyConfigRepository implements CurrencyConfigRepository2 {
    public final ApiClientProvider apiClient;

    @Override
    public Single<Boolean> isCurrencyConfigLoaded() {
        // The boolean is produced by SwitchFunction.KIND_4 from the fetchForceUpdateFlag response.
        return this.apiClient.createRetrofit().create(ConfigService.class).fetchForceUpdateFlag().map(SwitchFunction.KIND_4);
    }

    public CurrencyConfigRepository(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public Single<List<CurrencyConfig>> getCurrencyConfigs() {
        return this.apiClient.createRetrofit().create(ConfigService.class).fetchCurrencyConfig().map(ResultMappingFunction.CURRENCY_CONFIG_MAPPER);
    }

    @Override
    public Single<List<CurrencyConfig>> getCurrencyConfigsCache() {
        // No local cache is read. This issues the same request as getCurrencyConfigs but maps it
        // with MapperDispatcher.currencyConfigMapper instead.
        return this.apiClient.createRetrofit().create(ConfigService.class).fetchCurrencyConfig().map(MapperDispatcher.currencyConfigMapper);
    }
}
