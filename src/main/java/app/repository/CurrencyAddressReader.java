/*
 * Declares creating an address for a given currency code, which emits only Unit, and reading back
 * a CurrencyAddress.
 */
package app.repository;

import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface CurrencyAddressReader {
    Single<Unit> createAddress(CurrencyCode currencyCode);
    Single<CurrencyAddress> getAddress();
}
