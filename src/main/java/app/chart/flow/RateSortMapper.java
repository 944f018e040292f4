/*
 * Bundles a captured rate list and boolean flag with each emitted value into a Kotlin Triple.
 * Index 0 casts the value to SortOrder, as CurrencyStreamMapper case 3 uses it; any other index
 * casts to CurrencyCode, and a mismatched type throws ClassCastException.
 */
package app.chart.flow;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Triple;

public final class RateSortMapper implements Function {
    public final int index;
    public final CurrencyRateList rateList;
    /**
     * Boxed with Boolean.valueOf, so the Triple's second element is a Boolean.
     */
    public final boolean flag;

    @Override
    public final Object apply(Object o) {
        switch (this.index) {
            case 0:
                return new Triple(this.rateList, Boolean.valueOf(this.flag), (SortOrder) o);
            default:
                return new Triple(this.rateList, Boolean.valueOf(this.flag), (CurrencyCode) o);
        }
    }

    public RateSortMapper(CurrencyRateList rateList, boolean flag, int index) {
        this.index = index;
        this.rateList = rateList;
        this.flag = flag;
    }

}
