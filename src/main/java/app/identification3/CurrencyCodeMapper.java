/*
 * A Kotlin one-argument lambda, shared as a singleton, that maps a non-null Currency to the raw
 * value of its code. A null argument throws from the parameter check.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CurrencyCodeMapper extends Lambda implements Function1 {
    public static final CurrencyCodeMapper INSTANCE = new CurrencyCodeMapper();

    public CurrencyCodeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Currency it = (Currency) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.code.getValue();
    }
}
