/*
 * Declares the asynchronous steps behind a price entry form: parsing and validating typed amounts,
 * and deriving amounts from net assets by currency code or by rate unit. It also covers fetching
 * buy and sell rates for a code, amount and unit, building the form model, and saving buy or sell
 * rates.
 */
package app.identification3;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface PriceInputRepository {
    Single<Decimal> calculateAmountFromAsset(CurrencyCode currencyCode, ExchangeNetAsset exchangeNetAsset);

    Single<Decimal> calculateAmountFromUnit(CurrencyRatesUnit currencyRatesUnit, ExchangeNetAsset exchangeNetAsset);

    Single<PriceInputForm> createPriceInputForm(String str, Decimal decimal);

    Single<BuySellRate> getBuyRate(CurrencyCode currencyCode, Decimal decimal, CurrencyRatesUnit currencyRatesUnit);

    Single<BuySellRate> getSellRate(CurrencyCode currencyCode, Decimal decimal, CurrencyRatesUnit currencyRatesUnit);

    Single<Boolean> isValidAmount(String str);

    Single<Decimal> parseAmount(String str);

    /**
     * Amounts travel as Decimal across these methods. Text enters only through isValidAmount,
     * parseAmount and createPriceInputForm.
     */
    Single<Unit> saveBuyRate(Decimal decimal, Decimal decimal2, CurrencyCode currencyCode, CurrencyRatesUnit currencyRatesUnit);

    Single<Unit> saveSellRate(Decimal decimal, Decimal decimal2, CurrencyCode currencyCode, CurrencyRatesUnit currencyRatesUnit);
}
