/*
 * Maps a Currency to its name field through one shared stateless INSTANCE; a null currency fails
 * the parameter check, and a null name is returned unchanged.
 */
package app.chart;

import jp.torreza.android.entity.domain.core.currency.Currency;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyNameMapper extends Lambda<String> implements Function1<Currency, String> {
    public static final CurrencyNameMapper INSTANCE = new CurrencyNameMapper();

    public CurrencyNameMapper() {
        super(1);
    }

    @Override
    public final String invoke(Currency it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }
}
