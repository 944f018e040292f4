package androidx.biometric;

import com.jakewharton.rxrelay3.PublishRelay;

import app.chart.ChartDetailState;
import app.chart.TradeHomePresenter;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step of the chart detail screen's load (TradeHomePresenter): adds the chart of the screen's
 * currency for its stored term. A failure is shown and reported on the relay (the error view).
 */
public final class RelayChartFunction implements Function {
    public final TradeHomePresenter presenter;
    public final PublishRelay relay;

    public RelayChartFunction(TradeHomePresenter presenter, PublishRelay relay) {
        this.presenter = presenter;
        this.relay = relay;
    }

    @Override
    public Object apply(Object state) {
        return ChartDetailState.reported(presenter, relay, ChartDetailState.chart(presenter, (ChartDetailState) state));
    }
}
