/*
 * Kotlin one-argument function object that maps a Currency to its volatilityPercent field. Its
 * single INSTANCE can be shared because it holds no state.
 */
package app.chart.flow;

import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyFieldMapper extends Lambda implements Function1 {
    public static final CurrencyFieldMapper INSTANCE = new CurrencyFieldMapper();

    public CurrencyFieldMapper() {
        // Declares arity 1 to the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
    }

    @Override
    public Object invoke(Object currency) {
        // A non-Currency argument throws ClassCastException, and a null one fails the Kotlin null
        // check.
        Currency it = (Currency) currency;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.volatilityPercent;
    }
}
