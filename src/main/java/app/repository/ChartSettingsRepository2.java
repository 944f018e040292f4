/*
 * Contract for chart display settings: chart type, volume visibility, UI type, rates unit, line
 * term and candle term. Each setting has a getter and a setter. Every setter returns a Single of
 * the same type it takes rather than Unit, so callers can chain on a typed value.
 */
package app.repository;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import io.reactivex.rxjava3.core.Single;

public interface ChartSettingsRepository2 {

    Single<ChartType> getChartType();

    Single<ChartType> setChartTypeValue(@NotNull ChartType chartType);

    Single<Boolean> isShowVolume();

    Single<Boolean> setShowVolume(boolean bool);

    Single<ChartUIType> getChartUIType();

    Single<ChartUIType> setChartUIType(@NotNull ChartUIType chartUIType);

    Single<CurrencyRatesUnit> getRatesUnit();

    Single<CurrencyRatesUnit> setRatesUnit(@NotNull CurrencyRatesUnit ratesUnit);

    Single<LineTerm> getLineTerm();

    Single<LineTerm> setLineTerm(@NotNull LineTerm lineTerm);

    Single<CandleTerm> getCandleTerm();

    Single<CandleTerm> setCandleTerm(@NotNull CandleTerm candleTerm);
}
