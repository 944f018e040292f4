package app.chart;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * First step of the currency detail's load (TradeHomePresenter), on a resume or retry: the rates
 * and the currency configs, as (rates, configs). A failure is shown and sent on the relay.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TriggerLoadFunction implements Function {
    public final TradeHomePresenter presenter;
    public final PublishRelay relay;
    public final int kind;

    public TriggerLoadFunction(TradeHomePresenter presenter, PublishRelay relay, int kind) {
        this.presenter = presenter;
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradeHomePresenter p = presenter;
        return TradeHomeSteps.reported(p, relay, Single.zip(p.chartUseCase.getCurrencyRates(true),
                p.chartUseCase.getCurrencyConfigs(), (rates, configs) -> new Pair<>(rates, configs)));
    }
}
