/*
 * Reactive contract for transfers. It lists them, estimates a fee for a CurrencyObviLio entry,
 * submits with currency, address and amount as text, and cancels by string id. It also converts an
 * amount with a CurrencyRatesUnit, formats a rate and reads the selected currency.
 */
package app.identification3;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.transfer.TransferList;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface TransferRepository {
    public Single<TransferList> getTransfers();

    public Single<Decimal> getEstimatedFee(CurrencyObviLio currencyObviLio);

    public Single<Unit> submitTransfer(String currency, String address, String amount);

    public Single<Decimal> getConvertedAmount(Currency currency, String amount, CurrencyRatesUnit currencyRatesUnit);

    public Single<String> getFormattedRate(String amount, CurrencyRatesUnit currencyRatesUnit);

    public Single<Unit> cancelTransfer(String id);

    public Single<Currency> getSelectedCurrency();
}
