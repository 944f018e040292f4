/*
 * A Kotlin one-argument lambda held as a singleton that reads volatilityPercent from a non-null
 * Currency and returns it unchanged. A null argument fails the parameter check with an exception.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CurrencyVolatilityMapper extends Lambda implements Function1 {
    public static final CurrencyVolatilityMapper INSTANCE = new CurrencyVolatilityMapper();

    public CurrencyVolatilityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Currency it = (Currency) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.volatilityPercent;
    }
}
