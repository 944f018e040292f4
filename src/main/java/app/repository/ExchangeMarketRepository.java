/*
 * Handles market buy orders through BuyService: fetching one order's history, quoting a buy rate
 * for an amount, and placing an order. Every request names the market as the crypto currency code
 * and rates-unit code joined by an underscore, for example "BTC" and "JPY" giving "BTC_JPY", and
 * decimals are sent as toPlainString text.
 */
package app.repository;

import api.BuyService;
import app.callbacks2.ResponseMapper;
import app.decimal.Decimal;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.user.history.exchange.market.buy.BuyOrderHistory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Objects;

public final class ExchangeMarketRepository implements BuyOrderRepository {
    public final ApiClientProvider apiClient;

    public ExchangeMarketRepository(ApiClientProvider apiClientProvider) {
        Intrinsics.checkNotNullParameter(apiClientProvider, "apiClient");
        this.apiClient = apiClientProvider;
    }

    @Override
    public Single<BuyOrderHistory> getBuyOrderHistory(long historyId) {
        // The fetched history is mapped with buyOrderHistoryMapper from app.callbacks2.
        return apiClient.createRetrofit().create(BuyService.class).fetchBuyOrderHistory(historyId).map(ResponseMapper.buyOrderHistoryMapper);
    }

    @Override
    public Single<BuySellRate> getBuySellRate(CurrencyCode cryptoCurrency, Decimal amount, CurrencyRatesUnit currencyRatesUnit) {
        // Only the amount is checked for null here, reported under the name "price"; the other
        // arguments are used without checks.
        Intrinsics.checkNotNullParameter(amount, "price");
        BuyService buyCoinService = apiClient.createRetrofit().create(BuyService.class);
        String str = cryptoCurrency.getValue() + '_' + currencyRatesUnit.getCode();
        Single single = buyCoinService.fetchBuyRate(str, amount.toPlainString());
        // The mapper is given the rates unit and crypto currency so the rate it builds carries the
        // same pair that was requested.
        androidx.biometric.e_2 buyRateMapper = new androidx.biometric.e_2(currencyRatesUnit, cryptoCurrency);
        Objects.requireNonNull(single);
        return new SingleMap<>(single, buyRateMapper);
    }

    @Override
    public Single<Unit> placeBuyOrder(Decimal btcAmount, Decimal jpyAmount, CurrencyCode currencyCode, CurrencyRatesUnit currencyRatesUnit) {
        // btcAmount is sent as the first argument and jpyAmount as the second, so callers must
        // keep this argument order.
        String customerAmount = btcAmount.toPlainString();
        String exchangeRate = jpyAmount.toPlainString();
        return this.apiClient.createRetrofit().create(BuyService.class).placeBuyOrder(customerAmount, exchangeRate, currencyCode.getValue() + '_' + currencyRatesUnit.getCode());
    }
}
