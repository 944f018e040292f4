/*
 * Contract for fetching chart series for one currency, either as line points or as candles. Each
 * is selected by a chart term, a currency code string and a rates unit, and the whole list arrives
 * through a Single.
 */
package app.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.domain.core.chart.ChartCandle;
import jp.torreza.android.entity.domain.core.chart.ChartLine;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import io.reactivex.rxjava3.core.Single;

public interface ChartDataRepository {

    Single<List<ChartLine>> getChartLines(@NotNull ChartTerm chartTerm,
                                          @NotNull String currencyCode,
                                          @NotNull CurrencyRatesUnit ratesUnit);

    Single<List<ChartCandle>> getChartCandles(@NotNull ChartTerm interval,
                                              @NotNull String currencyCode,
                                              @NotNull CurrencyRatesUnit ratesUnit);
}
