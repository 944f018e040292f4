/*
 * Declares price alert calls: create one for a currency pair string and a price, delete one by
 * long id, and list all alerts.
 */
package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface PriceAlertRepository2 {
    Single<Unit> createPriceAlert(String currencyPair, double price);

    Single<Unit> deletePriceAlert(long id);

    Single<List<PriceAlertItem>> getPriceAlerts();
}
