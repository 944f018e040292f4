/*
 * Declares buy-order operations: fetching one buy order history by id, and quoting a BuySellRate
 * for a currency, a Decimal and a rates unit.
 */
package app.repository;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.user.history.exchange.market.buy.BuyOrderHistory;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface BuyOrderRepository {
    Single<BuyOrderHistory> getBuyOrderHistory(long id);

    Single<BuySellRate> getBuySellRate(CurrencyCode currencyCode, Decimal decimal, CurrencyRatesUnit currencyRatesUnit);

    /**
     * Places a buy order from an amount, a price, a currency and a rates unit, and yields only
     * Unit on success.
     */
    Single<Unit> placeBuyOrder(Decimal amount, Decimal price, CurrencyCode currencyCode, CurrencyRatesUnit currencyRatesUnit);
}
