/*
 * Stateless Kotlin function object that returns a Currency's volatilityPercent field, exposed as a
 * shared INSTANCE.
 */
package app.chart.flow;

import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyFieldSelector extends Lambda implements Function1 {
    public static final CurrencyFieldSelector INSTANCE = new CurrencyFieldSelector();

    public CurrencyFieldSelector() {
        // Arity 1 matches the single parameter invoke receives.
        super(1);
    }

    @Override
    public Object invoke(Object currency) {
        // Rejects non-Currency input with ClassCastException and null with a Kotlin null-check
        // exception.
        Currency it = (Currency) currency;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.volatilityPercent;
    }
}
