/*
 * Declares asynchronous reads and writes of chart settings: the default chart term for a currency
 * code, chart type, chart UI type, rates unit and chart visibility.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface ChartSettingsRepository {
    Single<ChartTerm> getDefaultChartTerm(CurrencyCode currencyCode);

    Single<ChartType> getChartType();

    Single<ChartUIType> getChartUIType();

    Single<CurrencyRatesUnit> getRatesUnit();

    Single<Boolean> isChartVisible();

    /**
     * Every setter returns a Single typed as the value it stores, except saveChartTerm, which
     * returns Unit.
     */
    Single<Unit> saveChartTerm(ChartTerm chartTerm);

    Single<Boolean> setChartVisible(boolean visible);

    Single<ChartType> setChartType(ChartType chartType);

    Single<ChartUIType> setChartUIType(ChartUIType chartUIType);

    Single<CurrencyRatesUnit> setRatesUnit(CurrencyRatesUnit currencyRatesUnit);
}
