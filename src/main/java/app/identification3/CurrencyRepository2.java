/*
 * Reactive lookups keyed by CurrencyCode: one resolves the Currency for a code, the other answers
 * whether that code is supported.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import io.reactivex.rxjava3.core.Single;

public interface CurrencyRepository2 {
    public Single<Currency> getCurrency(CurrencyCode currencyCode);

    Single<Boolean> isCurrencySupported(CurrencyCode currencyCode);
}
