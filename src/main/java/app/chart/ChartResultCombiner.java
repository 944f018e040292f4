/*
 * Scans the configs for the first one whose code string matches the shown currency's, and flags
 * whether that currency is the detail's own by comparing code strings.
 */
package app.chart;

import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import kotlin.Triple;

/**
 * The currency detail (TradeHomePresenter): (currency shown, latest currency configs) -> (currency,
 * its config or null, whether it is the detail's own currency).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartResultCombiner implements BiFunction<Object, Object, Object> {
    public final TradeHomePresenter presenter;

    public ChartResultCombiner(TradeHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value, Object configs) {
        Currency currency = (Currency) value;
        String code = currency.getCode().getValue();
        CurrencyConfig config = null;
        for (CurrencyConfig c : (List<CurrencyConfig>) configs) {
            // The config == null check keeps the first match when codes repeat; configs without a
            // code are skipped, and no match leaves null.
            if (config == null && c.code != null && c.code.getValue().equals(code)) {
                config = c;
            }
        }
        // The presenter's code is read on each call rather than stored.
        return new Triple<>(currency, config, code.equals(presenter.getCurrencyCode().getValue()));
    }
}
