/*
 * Wraps each emitted value in a Kotlin Triple together with a currency code and an enabled flag,
 * both captured at construction. Downstream code then gets all three values at once, with the flag
 * boxed as a Boolean.
 */
package app.chart.flow;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Triple;

public final class CurrencyRatesTripleMapper implements Function {
    /**
     * Index 0 and every other value build the same Triple, so the index does not change the
     * output.
     */
    public final int index;
    public final CurrencyCode currencyCode;
    public final boolean enabled;

    @Override
    public final Object apply(Object o) {
        switch (this.index) {
            case 0:
                return new Triple(this.currencyCode, Boolean.valueOf(this.enabled), o);
            default:
                return new Triple(this.currencyCode, Boolean.valueOf(this.enabled), o);
        }
    }

    public CurrencyRatesTripleMapper(CurrencyCode currencyCode, boolean enabled, int index) {
        this.index = index;
        this.currencyCode = currencyCode;
        this.enabled = enabled;
    }
}
