package app.identification3;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

/**
 * CurrencyChartRepositoryImpl.isCurrencySupported, kind 0: the rates unit in effect -> whether the
 * currency has a price in it. In JPY every currency has one; in BTC the currencies without a BTC
 * price (CurrencyCode.isUnsupportedBtcPrice: BTC itself, PLT, XYM) have none.
 * Kind 1, the chart screen's refresh (app.chart.flow.CurrencyFlatMapper kind 1): the stored term of
 * the code -> (code, term), what the chart lookup takes next.
 */
@SuppressWarnings("rawtypes")
public final class CurrencyRateFunction implements Function {
    public final CurrencyCode currencyCode;
    public final int kind;

    public CurrencyRateFunction(CurrencyCode currencyCode, int kind) {
        this.currencyCode = currencyCode;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            return new kotlin.Pair<>(currencyCode, value);
        }
        CurrencyRatesUnit unit = (CurrencyRatesUnit) value;
        return unit != CurrencyRatesUnit.BTC || !currencyCode.isUnsupportedBtcPrice();
    }
}
