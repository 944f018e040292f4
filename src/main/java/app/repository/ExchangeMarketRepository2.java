/*
 * Contract for the exchange market: a sell order history looked up by numeric id, a buy and sell
 * rate quote for a currency and a Decimal amount in a rates unit, and order submission.
 */
package app.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.user.history.exchange.market.sell.SellOrderHistory;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

/**
 * Order, rate and history lookups for the exchange market, each returned as a Single.
 */
public interface ExchangeMarketRepository2 {

    Single<SellOrderHistory> getSellOrderHistory(long orderId);

    Single<BuySellRate> getBuySellRate(@NotNull CurrencyCode currencyType, @NotNull Decimal amount, @NotNull CurrencyRatesUnit currencyRatesUnit);

    /**
     * amountCurrencyCode is the only nullable argument. Amount and rate are Decimal values, and
     * the call completes with Unit.
     */
    Single<Unit> submitOrder(@NotNull Decimal amount, @NotNull Decimal rate,
                               @Nullable CurrencyCode amountCurrencyCode, @NotNull CurrencyRatesUnit unit);
}
