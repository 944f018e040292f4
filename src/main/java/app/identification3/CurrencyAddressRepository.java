/*
 * Contract for account and currency address calls as RxJava Singles, where Unit results carry only
 * success or failure.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface CurrencyAddressRepository {
    Single<Unit> fetchAccount(String str);

    Single<Unit> fetchCurrencyAccount(CurrencyCode currencyCode);

    Single<CurrencyAddress> fetchCurrencyAddress();
}
