package app.chart.flow;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Function;

/**
 * Second step of the chart screen's load (TradingChartPresenter): adds the user's state to the
 * ChartScreenState (the empty state when signed out).
 */
public final class ReloadFetchMapper implements Function {
    public final TradingChartPresenter presenter;
    public final PublishRelay<Boolean> loadStatus;
    public final int kind;

    public ReloadFetchMapper(TradingChartPresenter presenter, PublishRelay<Boolean> loadStatus, int kind) {
        this.presenter = presenter;
        this.loadStatus = loadStatus;
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return ChartStateLoader.userStatus(presenter, (ChartScreenState) state);
    }
}
