/*
 * Loads chart data from ChartService for one currency pair and chart term. Line charts go through
 * two map steps, a response-value step and then CHART_LINE_MAPPER; candle charts go through
 * candleMapper and then listCopier. The pair is sent as the currency code and rates-unit code
 * joined by an underscore.
 */
package app.repository;

import api.ChartService;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.SortFn;
import app.dispatch3.DispatchFunction;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.core.chart.ChartCandle;
import jp.torreza.android.entity.domain.core.chart.ChartLine;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import mapper.MultiFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.List;
import java.util.Objects;

public final class ChartRepository implements ChartDataRepository {

    public final ApiClientProvider apiClient;

    public ChartRepository(ApiClientProvider apiClient2) {
        Intrinsics.checkNotNullParameter(apiClient2, "apiClient");
        this.apiClient = apiClient2;
    }

    @Override
    public Single<List<ChartLine>> getChartLines(ChartTerm chartTerm, String str, CurrencyRatesUnit currencyRatesUnit) {
        Intrinsics.checkNotNullParameter(str, "currencyCode");
        // The interval goes out as "1_" plus the term's seconds, so a 3600-second term sends
        // "1_3600"; the pair is, for example, "BTC" and unit code "JPY" joined as "BTC_JPY".
        Single single = apiClient.createRetrofit().create(ChartService.class).fetchLineChart("1_" + chartTerm.getIntervalSeconds(), str + '_' + currencyRatesUnit.getCode());
        // Fails fast with a NullPointerException if the service returned no Single.
        Objects.requireNonNull(single);
        // LINE_RESPONSE_VALUE runs first and CHART_LINE_MAPPER receives its output, so the two
        // steps cannot be swapped.
        SingleMap lineValues = new SingleMap<>(single, SortFn.LINE_RESPONSE_VALUE);
        return new SingleMap<>(lineValues, DispatchFunction2.CHART_LINE_MAPPER);
    }

    @Override
    public Single<List<ChartCandle>> getChartCandles(ChartTerm chartTerm, String str, CurrencyRatesUnit currencyRatesUnit) {
        Intrinsics.checkNotNullParameter(str, "currencyCode");
        // Unlike the line request, the interval seconds are sent bare with no "1_" prefix, and a
        // fixed third argument of 300 is passed.
        Single single = apiClient.createRetrofit().create(ChartService.class).fetchCandleRates(chartTerm.getIntervalSeconds(), str + '_' + currencyRatesUnit.getCode(), 300);
        Objects.requireNonNull(single);
        SingleMap candles = new SingleMap<>(single, MultiFunction.candleMapper);
        // listCopier runs on candleMapper's output, so the order of the two steps matters.
        return new SingleMap<>(candles, DispatchFunction.listCopier);
    }

}
