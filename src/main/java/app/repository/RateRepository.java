/*
 * Declares rate lookups: currencies for a CurrencyRatesUnit, a pair of two currency lists from
 * getAll, and raw rate responses in a map keyed by string.
 */
package app.repository;

import java.util.List;
import java.util.Map;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;

public interface RateRepository {
    Single<List<Currency>> getCurrencies(CurrencyRatesUnit currencyRatesUnit);

    Single<Pair<List<Currency>, List<Currency>>> getAll();

    Single<Map<String, MobileRateResponse>> getRates();
}
