package app.repository;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

/**
 * Each setter returns the same type as its getter.
 */
public interface ChartSettingsRepository2 {

    zd.m_2<ChartType> getChartType();

    /**
     * The chart type must not be null.
     */
    zd.m_2<ChartType> setChartTypeValue(@NotNull ChartType chartType);

    zd.m_2<Boolean> isShowVolume();

    zd.m_2<Boolean> setShowVolume(boolean bool);

    zd.m_2<ChartUIType> getChartUIType();

    zd.m_2<ChartUIType> setChartUIType(@NotNull ChartUIType chartUIType);

    zd.m_2<CurrencyRatesUnit> getRatesUnit();

    zd.m_2<CurrencyRatesUnit> setRatesUnit(@NotNull CurrencyRatesUnit ratesUnit);

    zd.m_2<LineTerm> getLineTerm();

    /**
     * Line and candle terms are stored separately, each with its own getter and setter.
     */
    zd.m_2<LineTerm> setLineTerm(@NotNull LineTerm lineTerm);

    zd.m_2<CandleTerm> getCandleTerm();

    zd.m_2<CandleTerm> setCandleTerm(@NotNull CandleTerm candleTerm);
}
