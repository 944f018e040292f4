/*
 * Handles market sell orders through SellService: fetching one order's history, quoting a sell
 * rate and placing a sell order. The market is named by the crypto code and rates-unit code joined
 * by an underscore, and decimals are sent as toPlainString text.
 */
package app.repository;

import api.SellService;
import app.decimal.Decimal;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.user.history.exchange.market.sell.SellOrderHistory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Objects;

public final class SellMarketRepository implements ExchangeMarketRepository2 {

    public final ApiClientProvider apiClient;

    public SellMarketRepository(ApiClientProvider apiClient2) {
        Intrinsics.checkNotNullParameter(apiClient2, "apiClient");
        this.apiClient = apiClient2;
    }

    @Override
    public Single<SellOrderHistory> getSellOrderHistory(long historyId) {
        // ExchangeMapper is used unqualified, so it resolves to the class in this package.
        return apiClient.createRetrofit().create(SellService.class).fetchSellOrderHistory(historyId).map(ExchangeMapper.SELL_ORDER);
    }

    @Override
    public Single<BuySellRate> getBuySellRate(CurrencyCode cryptoCurrency, Decimal amount, CurrencyRatesUnit currencyRatesUnit) {
        Single single = apiClient.createRetrofit().create(SellService.class).fetchSellRate(cryptoCurrency.getValue() + '_' + currencyRatesUnit.getCode(), amount.toPlainString());
        // The mapper is built with the same rates unit and currency that were sent, so the
        // resulting rate carries the requested pair.
        androidx.biometric.f_2 sellRateMapper = new androidx.biometric.f_2(currencyRatesUnit, cryptoCurrency);
        // Fails fast if the service returned no Single before the mapping step is attached.
        Objects.requireNonNull(single);
        return new SingleMap<>(single, sellRateMapper);
    }

    @Override
    public Single<Unit> submitOrder(Decimal btcAmount, Decimal jpyAmount, CurrencyCode currencyCode, CurrencyRatesUnit currencyRatesUnit) {
        // btcAmount goes first and jpyAmount second, matching the order used by the buy side.
        return apiClient.createRetrofit().create(SellService.class).placeSellOrder(btcAmount.toPlainString(), jpyAmount.toPlainString(), currencyCode.getValue() + '_' + currencyRatesUnit.getCode());
    }

}
