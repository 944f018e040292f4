/*
 * Lists, creates and deletes price alerts through PriceTargetService. The list call maps its
 * response with priceAlertMapper, and the create and delete calls pass the service's Unit result
 * through.
 */
package app.repository;

import api.PriceTargetService;
import app.dispatch3.DispatchFunction;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobilePriceAndPairRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class PriceAlertRepository implements PriceAlertRepository2 {
    public final ApiClientProvider apiClient;

    public PriceAlertRepository(ApiClientProvider apiClientProvider) {
        Intrinsics.checkNotNullParameter(apiClientProvider, "apiClient");
        this.apiClient = apiClientProvider;
    }

    @Override
    public Single<List<PriceAlertItem>> getPriceAlerts() {
        PriceTargetService priceTargetService = apiClient.createRetrofit().create(PriceTargetService.class);
        // The fixed string "20" is always sent as the argument to fetchPriceTargets.
        return priceTargetService.fetchPriceTargets("20").map(DispatchFunction.priceAlertMapper);
    }

    @Override
    public Single<Unit> createPriceAlert(final String pairName, final double price) {
        Intrinsics.checkNotNullParameter(pairName, "pair");
        // The request object takes the price first and the pair name second.
        return apiClient.createRetrofit().create(PriceTargetService.class).createPriceTarget(new MobilePriceAndPairRequest(price, pairName));
    }

    @Override
    public Single<Unit> deletePriceAlert(long id) {
        // The id is sent unchanged; the delete call's result is not mapped.
        return apiClient.createRetrofit().create(PriceTargetService.class).deletePriceTarget(id);
    }
}
