/*
 * Implements CurrencyRepository by building RxJava Single pipelines over six injected
 * repositories. Most methods start from the chart config repository's rates unit and chain flatMap
 * and map stages. Several helpers in those stages are given this repository, so later stages can
 * reach its fields. An error from any stage ends the pipeline with that error, unless a resume
 * stage replaces it, as in getChartInfo. The pipelines are assembled when the method is called,
 * but the chained stages run only once the returned Single is subscribed.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.List;

import app.action.SwitchCallback;
import app.adapter.TaggedDelegate;
import app.callbacks.Dispatcher;
import app.callbacks2.ActionDispatcher;
import app.callbacks2.TaggedHandler;
import app.decimal.Decimal;
import app.veldaria.ui.SwitchFunction;
import app.repository.ChartDataRepository;
import app.repository.ChartSettingsRepository2;
import app.repository.CurrencyConfigRepository2;
import app.repository.GarvaVexRepository2;
import app.repository.RateRepository;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;

public final class CurrencyRepositoryImpl implements CurrencyRepository {

    public final app.repository.CurrencyRepository chartCacheRepository;
    public final ChartSettingsRepository2 chartConfigRepository;
    public final ChartDataRepository chartApiRepository;
    public final RateRepository rateApiRepository;
    public final GarvaVexRepository2 sortRepository;
    public final CurrencyConfigRepository2 configRepository;

    public CurrencyRepositoryImpl(
            app.repository.CurrencyRepository chartCacheRepository,
            ChartSettingsRepository2 chartConfigRepository,
            ChartDataRepository chartApiRepository,
            RateRepository rateApiRepository,
            GarvaVexRepository2 sortRepository,
            CurrencyConfigRepository2 configRepository) {
        // All six dependencies are required, so a null one fails at construction instead of at
        // first use.
        Intrinsics.checkNotNullParameter(chartCacheRepository, "chartCacheRepository");
        Intrinsics.checkNotNullParameter(chartConfigRepository, "chartConfigRepository");
        Intrinsics.checkNotNullParameter(chartApiRepository, "chartApiRepository");
        Intrinsics.checkNotNullParameter(rateApiRepository, "rateApiRepository");
        Intrinsics.checkNotNullParameter(sortRepository, "sortRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        this.chartCacheRepository = chartCacheRepository;
        this.chartConfigRepository = chartConfigRepository;
        this.chartApiRepository = chartApiRepository;
        this.rateApiRepository = rateApiRepository;
        this.sortRepository = sortRepository;
        this.configRepository = configRepository;
    }

    @Override
    public Single<SortOrder> getSortOrder() {
        return sortRepository.getSortOrder();
    }

    @Override
    public Single<List<Currency>> getCurrencies(final boolean forTransactionWindow) {
        Single ratesUnit = chartConfigRepository.getRatesUnit();
        // The stages run in order, each receiving the previous value: the TaggedHandler's Single,
        // then the ActionDispatcher mapping, then CurrencyRateListMapper type 1, then
        // GarvaVexMapper with the window flag.
        SingleFlatMap rates = new SingleFlatMap<>(ratesUnit, new TaggedHandler(this));
        SingleMap dispatched = new SingleMap<>(rates, new ActionDispatcher(this));
        SingleFlatMap currencies = new SingleFlatMap<>(dispatched, new CurrencyRateListMapper(this, 1));
        SingleMap sorted = new SingleMap<>(currencies, new GarvaVexMapper(forTransactionWindow, 1));
        // The listener runs as a side effect only on success and passes the sorted value through
        // unchanged.
        return new SingleDoOnSuccess<>(sorted, new CurrencyRateListener(this, 1));
    }

    @Override
    public Single<CurrencyCode> getDefaultCurrency(final CurrencyCode currencyCode) {
        return chartCacheRepository.setDefaultCurrency(currencyCode);
    }

    @Override
    public Single<Currency> getCurrencyFromRate(final CurrencyRateList source) {
        Single ratesUnit = chartConfigRepository.getRatesUnit();
        SingleFlatMap rates = new SingleFlatMap<>(ratesUnit, new CurrencyRatesMapper(this, 0));
        // The TaggedDelegate receives the caller's source list and maps the value emitted after
        // CurrencyRatesMapper type 0.
        return new SingleMap<>(rates, new TaggedDelegate(source));
    }

    @Override
    public Single<CurrencyCode> getCurrencyCodeFromRate(final CurrencyRateList source) {
        Single ratesUnit = chartConfigRepository.getRatesUnit();
        SingleFlatMap delegated = new SingleFlatMap<>(ratesUnit, new TaggedDelegate(this));
        return new SingleFlatMap<>(delegated, new androidx.biometric.i_2(this, source));
    }

    @Override
    public Single<List<CurrencyConfig>> getCurrencyConfigs() {
        Single configs = configRepository.getCurrencyConfigsCache();
        // This pipeline starts from the cached configs rather than from the rates unit.
        return new SingleFlatMap<>(configs, new CurrencyRatesMapper(this, 1));
    }

    @Override
    public Single<ChartInfo> getChartInfo(final CurrencyCode selectedCurrencyCode, final ChartTerm chartTerm) {
        // Only the currency code is null-checked, and chartTerm is passed to SwitchCallback as
        // given.
        Intrinsics.checkNotNullParameter(selectedCurrencyCode, "selectedCurrencyCode");

        Single ratesUnit = chartConfigRepository.getRatesUnit();
        SingleFlatMap dispatched = new SingleFlatMap<>(ratesUnit, new Dispatcher(this));
        SingleFlatMap chartInfo = new SingleFlatMap<>(dispatched, (io.reactivex.rxjava3.functions.Function) new SwitchCallback(this, chartTerm, selectedCurrencyCode));
        // SingleResumeNext subscribes to the Single that SwitchFunction.KIND_8 returns when any
        // earlier stage fails, so callers get that fallback instead of the error.
        return new SingleResumeNext<>(chartInfo, SwitchFunction.KIND_8);
    }

    @Override
    public Single<SortOrder> setSortOrder(final SortOrder sortOrder) {
        Single saved = sortRepository.setSortOrder(sortOrder);
        // The save result is mapped through SortOrderMapper type 0, which is built with the
        // requested sortOrder.
        return new SingleMap<>(saved, new SortOrderMapper(sortOrder, 0));
    }

    @Override
    public Single<CurrencyRateList> getCurrencyRates(final boolean forTransactionWindow) {
        // Single.zip subscribes to all three sources and calls QUADRUPLE_MAPPER once each has
        // emitted. If any source fails, the whole zip fails with that error.
        Single zipped = Single.zip(
                sortRepository.getGarvaVexList(),
                sortRepository.getSortOrder(),
                rateApiRepository.getAll(),
                SelectableMapper.QUADRUPLE_MAPPER);
        SingleMap sorted = new SingleMap<>(zipped, new GarvaVexMapper(forTransactionWindow, 0));
        SingleMap mapped = new SingleMap<>(sorted, new CurrencyRateListMapper(this, 0));
        // This uses listener type 0, while getCurrencies uses type 1. Both leave the emitted value
        // unchanged.
        return new SingleDoOnSuccess<>(mapped, new CurrencyRateListener(this, 0));
    }

    // Marks each currency with whether its rate rose above the cached one; null when nothing is cached.
    public final List<Currency> applyRateFlags(List<Currency> currencies) {
        // collectionSizeOrDefault presizes the result list to the input list's size.
        List<Currency> result = new ArrayList<Currency>(CollectionsKt.collectionSizeOrDefault(currencies, 10));

        for (Currency currency : currencies) {
            // The cache map is read for each currency, keyed by pair name. A pair with no cached
            // entry gives null.
            Decimal cached = chartCacheRepository.getCurrencyMap().get(currency.getPairName());
            // Example: a cached 100 against a new rate of 105 gives compareTo -1, so the flag is
            // true. A cached 105 against 100 gives false. Equal rates also give false, because
            // only a strictly lower cached value counts.
            result.add(currency.withIsIncreasing(cached == null ? null : cached.compareTo(currency.rate) < 0));
        }

        return result;
    }
}
