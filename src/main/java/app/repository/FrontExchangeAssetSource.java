/*
 * Fetches the account's exchange net asset from the front API and maps it with FRONT_ASSET_MAPPER
 * into ExchangeNetAsset. The service comes from a ServiceFactory rather than from an
 * ApiClientProvider.
 */
package app.repository;

import api.front.AccountAssetApi;
import app.callbacks2.ResultMappingFunction;
import app.network.ServiceFactory;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import kotlin.jvm.internal.Intrinsics;

public final class FrontExchangeAssetSource implements ExchangeNetAssetReader {
    public final ServiceFactory frontApiClient;

    public FrontExchangeAssetSource(ServiceFactory frontApiClient) {
        Intrinsics.checkNotNullParameter(frontApiClient, "frontApiClient");
        this.frontApiClient = frontApiClient;
    }

    @Override
    public Single<ExchangeNetAsset> getNetAsset() {
        // A new AccountAssetApi proxy is requested from the factory's Retrofit on every call.
        return this.frontApiClient.create().create(AccountAssetApi.class).fetchAccountAsset().map(ResultMappingFunction.FRONT_ASSET_MAPPER);
    }
}
