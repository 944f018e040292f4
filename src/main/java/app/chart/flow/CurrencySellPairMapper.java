/*
 * Pairs each emitted value with a currency captured at construction. The emitted value comes first
 * and the currency second, so downstream code reads the currency with getSecond.
 */
package app.chart.flow;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.Pair;

public final class CurrencySellPairMapper implements Function {
    /**
     * Both switch branches build the same Pair, whatever the index.
     */
    public final int index;
    public final Currency currency;

    @Override
    public final Object apply(Object o) {
        switch (this.index) {
            case 0:
                return new Pair(o, this.currency);
            default:
                return new Pair(o, this.currency);
        }
    }

    public CurrencySellPairMapper(Currency currency, int index) {
        this.index = index;
        this.currency = currency;
    }
}
