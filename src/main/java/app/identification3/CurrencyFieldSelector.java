/*
 * Kotlin function object, shared through the stateless INSTANCE singleton, that returns a Currency
 * argument's volatilityPercent field; any other argument type fails the cast.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrencyFieldSelector extends Lambda implements Function1 {
    public static final CurrencyFieldSelector INSTANCE = new CurrencyFieldSelector();

    public CurrencyFieldSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Currency it = (Currency) obj;
        return it.volatilityPercent;
    }
}
