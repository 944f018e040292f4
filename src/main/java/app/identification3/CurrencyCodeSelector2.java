/*
 * Kotlin function object that maps a Currency to the result of its code's getValue. It is shared
 * through the stateless INSTANCE singleton, and any other argument type fails the cast.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrencyCodeSelector2 extends Lambda implements Function1 {
    public static final CurrencyCodeSelector2 INSTANCE = new CurrencyCodeSelector2();

    public CurrencyCodeSelector2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Currency currency = (Currency) obj;
        return currency.code.getValue();
    }
}
