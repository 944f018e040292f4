package app.chart.flow;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Function;

/**
 * First step of the chart screen's load (TradingChartPresenter): a resume or retry fetches the
 * rates into a new ChartScreenState. A failure is shown and reported on the load-status relay.
 */
public final class ReloadStartMapper implements Function {
    public final TradingChartPresenter presenter;
    public final PublishRelay<Boolean> loadStatus;
    public final int kind;

    public ReloadStartMapper(TradingChartPresenter presenter, PublishRelay<Boolean> loadStatus, int kind) {
        this.presenter = presenter;
        this.loadStatus = loadStatus;
        this.kind = kind;
    }

    @Override
    public Object apply(Object trigger) {
        return ChartStateLoader.rates(presenter, loadStatus);
    }
}
