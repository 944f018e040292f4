/*
 * Declares asynchronous price-alert operations: listing alerts for a currency code, and saving an
 * alert from entered text, a base currency code and a volatility value. It also covers deleting an
 * alert by numeric id and resolving currencies and their names.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface PriceAlertRepository {
    Single<Unit> deletePriceAlert(long id);

    Single<Currency> findCurrency(List<Currency> list, CurrencyRatesUnit currencyRatesUnit, CurrencyCode currencyCode);

    /**
     * The two currency lists arrive together as one Pair.
     */
    Single<Pair<List<Currency>, List<Currency>>> getCurrencyLists();

    Single<String> getCurrencyName(CurrencyCode currencyCode);

    Single<List<PriceAlertItem>> getPriceAlerts(CurrencyCode currencyCode);

    Single<Unit> saveAlertPrice(String alertString, String baseCurrencyCode, double volatility);
}
