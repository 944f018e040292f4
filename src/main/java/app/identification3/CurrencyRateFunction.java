package app.identification3;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

/**
 * CurrencyChartRepositoryImpl.isCurrencySupported, kind 0: the rates unit in effect -> whether the
 * currency has a price in it. In JPY every currency has one; in BTC the currencies without a BTC
 * price (CurrencyCode.isUnsupportedBtcPrice: BTC itself, PLT, XYM) have none.
 */
public final class CurrencyRateFunction implements Function<CurrencyRatesUnit, Boolean> {
    public final CurrencyCode currencyCode;
    public final int kind;

    public CurrencyRateFunction(CurrencyCode currencyCode, int kind) {
        this.currencyCode = currencyCode;
        this.kind = kind;
    }

    @Override
    public Boolean apply(CurrencyRatesUnit unit) {
        return unit != CurrencyRatesUnit.BTC || !currencyCode.isUnsupportedBtcPrice();
    }
}
