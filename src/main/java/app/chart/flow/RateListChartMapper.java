/*
 * Bundles a captured rate list and item list with each emitted value into a Kotlin Triple. The
 * index only chooses the cast on the emitted value: 0 expects a CurrencyCode and any other value
 * expects a ChartInfo, so a value of the other type throws ClassCastException.
 */
package app.chart.flow;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import kotlin.Triple;

public final class RateListChartMapper implements Function {
    public final int index;
    public final CurrencyRateList rateList;
    /**
     * The same list reference goes into every Triple this mapper builds.
     */
    public final List items;

    @Override
    public final Object apply(Object o) {
        switch (this.index) {
            case 0:
                return new Triple(this.rateList, this.items, (CurrencyCode) o);
            default:
                return new Triple(this.rateList, this.items, (ChartInfo) o);
        }
    }

    public RateListChartMapper(CurrencyRateList rateList, List items, int index) {
        this.index = index;
        this.rateList = rateList;
        this.items = items;
    }
}
