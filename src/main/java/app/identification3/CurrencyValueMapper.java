/*
 * Maps a Currency to the value of its code, as a shared one-argument Kotlin function held in
 * INSTANCE; a non-Currency argument fails the cast and a null one fails checkNotNullParameter.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.Currency;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyValueMapper extends Lambda implements Function1 {
    public static final CurrencyValueMapper INSTANCE = new CurrencyValueMapper();

    public CurrencyValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Currency currency = (Currency) o;
        Intrinsics.checkNotNullParameter(currency, "it");
        return currency.code.getValue();
    }
}
