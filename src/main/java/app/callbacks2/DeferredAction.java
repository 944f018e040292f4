package app.callbacks2;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

import kotlin.collections.EmptyList;

/**
 * The candle half of the chart request (SwitchCallback's chart case): the fetched candles become
 * the chart info of the selected pair and term, with no lines.
 */
public final class DeferredAction implements Function<Object, ChartInfo> {
    public final CurrencyCode selectedCurrencyCode;
    public final ChartTerm term;
    public final ChartType chartType;

    public DeferredAction(CurrencyCode selectedCurrencyCode, ChartTerm term, ChartType chartType) {
        this.selectedCurrencyCode = selectedCurrencyCode;
        this.term = term;
        this.chartType = chartType;
    }

    @Override
    public ChartInfo apply(Object candles) {
        return new ChartInfo(selectedCurrencyCode.getValue(), term, chartType, EmptyList.INSTANCE, (List) candles);
    }
}
