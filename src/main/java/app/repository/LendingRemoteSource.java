/*
 * Talks to the remote lending API: it reads lending assets, lendable currencies and rate options,
 * and applies, cancels and updates the auto setting of lendings. Each method gets a service from
 * the shared provider, issues one request and maps the raw response with a shared mapper constant.
 * getLendingNetAsset is the only method that combines two requests, from the account and lending
 * services, into one LendingNetAsset through LendingMapFunctions.
 */
package app.repository;

import api.AccountService;
import api.LendingService;
import app.callbacks2.DispatchFunction;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.ResponseMapper;
import app.callbacks2.SortFn;
import app.decimal.Decimal;
import app.network2.ApiClientProvider;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import java.util.List;
import java.util.Map;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingCancelRequest;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingRequest;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingUpdateAutoRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import mapper.MultiFunction;

public final class LendingRemoteSource implements LendingRepository {
    public final ApiClientProvider apiClient;

    public LendingRemoteSource(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public Single<List<SolroZa>> getSolroZa() {
        // Uses the same fetchLendingAsset request as getLendingNetAsset, but maps it with
        // solroZaMapper into a list.
        return this.apiClient.createRetrofit().create(LendingService.class).fetchLendingAsset().map(ResponseMapper.solroZaMapper);
    }

    @Override
    public Single<Unit> lend(CurrencyCode currency, Decimal amount, boolean includeFee, int lendingDays) {
        // The amount is sent as amount.toPlainString(), and the term is encoded as a label:
        // lendingDays 30 gives "lend_30days".
        return this.apiClient.createRetrofit().create(LendingService.class).applyLending(new MobileLendingRequest(currency.getValue(), amount.toPlainString(), includeFee, "lend_" + lendingDays + "days"));
    }

    @Override
    public Single<Map<CurrencyCode, List<String>>> getLendableCurrencies() {
        // CURRENCY_MAP_TO_LIST reshapes the lending notices into a map from currency code to lists
        // of strings.
        return this.apiClient.createRetrofit().create(LendingService.class).fetchLendingNotices().map(SortFn.CURRENCY_MAP_TO_LIST);
    }

    @Override
    public Single<Unit> cancelLending(long rateId) {
        return this.apiClient.createRetrofit().create(LendingService.class).cancelLending(new MobileLendingCancelRequest(rateId));
    }

    @Override
    public Single<Unit> updateLending(long rateId, boolean autoLended) {
        // The boolean is sent as the string "valid" when true and "invalid" when false.
        return this.apiClient.createRetrofit().create(LendingService.class).updateAutoLending(new MobileLendingUpdateAutoRequest(rateId, autoLended ? "valid" : "invalid"));
    }

    @Override
    public Single<LendingNetAsset> getLendingNetAsset() {
        // Single.zip subscribes to both requests and calls LENDING_NET_ASSET only after both
        // succeed; if either fails, the combined Single fails and the other source is disposed.
        // LENDING_ASSET_FILTER must yield the available list, and lendingAssetMapper must yield
        // the Pair of pending and sends lists that kind 0 unpacks.
        return Single.zip(this.apiClient.createRetrofit().create(AccountService.class).fetchAllAccounts().map(DispatchFunction2.LENDING_ASSET_FILTER), this.apiClient.createRetrofit().create(LendingService.class).fetchLendingAsset().map(MultiFunction.lendingAssetMapper), LendingMapFunctions.LENDING_NET_ASSET);
    }

    @Override
    public Single<List<LendingRate>> getLendingRates(CurrencyCode currency) {
        Single single = this.apiClient.createRetrofit().create(LendingService.class).fetchLendingRateOptions(currency.getValue());
        // Wrapping in SingleMap has the same effect as calling map on the service Single.
        return new SingleMap<>(single, DispatchFunction.TO_LENDING_RATES);
    }
}
