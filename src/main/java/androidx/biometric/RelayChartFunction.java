/*
 * Wraps the presenter's current currency code in a one-item Observable and maps it through
 * RateListChartMapper, handing that mapper the pair's rate list, its second element as a list, and
 * the last argument 0.
 */
package androidx.biometric;

import com.jakewharton.rxrelay3.PublishRelay;

import app.chart.TradeHomePresenter;
import app.chart.flow.RateListChartMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import kotlin.Pair;

/**
 * Second step of the currency detail's load (TradeHomePresenter): (rates, configs) -> (rates,
 * configs, the detail's currency code), through RateListChartMapper index 0.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RelayChartFunction implements Function {
    public final TradeHomePresenter presenter;
    public final PublishRelay relay;

    public RelayChartFunction(TradeHomePresenter presenter, PublishRelay relay) {
        this.presenter = presenter;
        this.relay = relay;
    }

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        // The code is read when apply runs, so each incoming pair gets the code that is current at
        // that moment.
        return Observable.just(presenter.getCurrencyCode())
                .map(new RateListChartMapper((CurrencyRateList) pair.getFirst(), (java.util.List) pair.getSecond(), 0));
    }
}
