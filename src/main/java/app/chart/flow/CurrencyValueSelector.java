/*
 * Stateless Kotlin function object that returns the raw value of a Currency's code, shared through
 * its INSTANCE field.
 */
package app.chart.flow;

import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyValueSelector extends Lambda implements Function1 {
    public static final CurrencyValueSelector INSTANCE = new CurrencyValueSelector();

    public CurrencyValueSelector() {
        // Arity 1 matches the single Currency argument invoke expects.
        super(1);
    }

    @Override
    public Object invoke(Object currency) {
        Currency it = (Currency) currency;
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the unwrapped code value; null input is rejected on the check just above.
        return it.code.getValue();
    }
}
