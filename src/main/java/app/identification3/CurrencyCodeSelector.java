/*
 * A stateless Kotlin one-argument function that maps a Currency to the value of its code.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyCodeSelector extends Lambda implements Function1 {

    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final CurrencyCodeSelector INSTANCE = new CurrencyCodeSelector();

    public CurrencyCodeSelector() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Currency currency = (Currency) obj;
        // A null element fails here, and an element that is not a Currency already fails at the
        // cast above.
        Intrinsics.checkNotNullParameter(currency, "it");
        return currency.code.getValue();
    }
}
