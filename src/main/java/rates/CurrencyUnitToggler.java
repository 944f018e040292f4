package rates;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import kotlin.Pair;

/**
 * The unit switch of the sell screen (app.buyorder.BuySellPresenter): (typed text, unit shown) -> (the same text, the other unit), JPY <-> BTC.
 */
public final class CurrencyUnitToggler implements Function<Object, Object> {
    public static final CurrencyUnitToggler TOGGLE = new CurrencyUnitToggler();

    private CurrencyUnitToggler() {
    }

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        CurrencyRatesUnit unit = (CurrencyRatesUnit) pair.getSecond();
        return new Pair<>(pair.getFirst(), unit == CurrencyRatesUnit.JPY ? CurrencyRatesUnit.BTC : CurrencyRatesUnit.JPY);
    }
}
