/*
 * Serves rate data and its sort settings by combining a RateRepository with a GarvaVexRepository2.
 * The GarvaVexRepository2 holds the sort order and the list behind getOrderLabels. Reads and
 * writes of the order go straight to the sort repository, while the mobile rate list zips three
 * sources and sorts the combined result.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

import app.veldaria.ui.SwitchFunction;
import app.repository.GarvaVexRepository2;
import app.repository.ExchangeMapper;
import app.repository.RateRepository;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class RateInteractor implements SortOrderRepository {

    public final RateRepository rateRepository;
    public final GarvaVexRepository2 sortRepository;

    public RateInteractor(RateRepository rateApiRepository, GarvaVexRepository2 sortRepository) {
        Intrinsics.checkNotNullParameter(rateApiRepository, "rateApiRepository");
        Intrinsics.checkNotNullParameter(sortRepository, "sortRepository");
        this.rateRepository = rateApiRepository;
        this.sortRepository = sortRepository;
    }

    @Override
    public Single<Unit> setOrder(SortOrder order) {
        Single saved = this.sortRepository.setSortOrder(order);
        // The saved order's result is mapped through SwitchFunction.KIND_10, so the method returns
        // a Single of Unit.
        return new SingleMap<>(saved, SwitchFunction.KIND_10);
    }

    @Override
    public Single<List<Pair<String, Integer>>> getOrderLabels() {
        return this.sortRepository.getGarvaVexList();
    }

    @Override
    public Single<List<MobileRateResponse>> getMobileRates() {
        // Zip waits for all three Singles and fails if any fails. TRIPLE_FUNCTION receives them in
        // this order: sort order, rates, label list. RATE_SORT is applied afterwards.
        Single rates = Single.zip(
                this.sortRepository.getSortOrder()
                , this.rateRepository.getRates()
                , this.sortRepository.getGarvaVexList(),
                TripleMapper.TRIPLE_FUNCTION).map(ExchangeMapper.RATE_SORT);

        return rates;
    }

    @Override
    public Single<SortOrder> getOrder() {
        return this.sortRepository.getSortOrder();
    }
}
