package app.chart.flow;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Behaviour depends on index. 0 maps a Unit trigger to chart info, and any other value handles a
 * Throwable.
 */
public final class ChartReloadMapper implements ce.h_2 {
    public final int index;
    public final TradingChartPresenter presenter;
    public final ac.c_2 relay;

    @Override
    public final Object a(Object obj) {
        switch (index) {
            case 0: {
                TradingChartPresenter presenter = this.presenter;
                ac.c_2 relay = this.relay;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Errors from this stream go to ChartRatesMapper index 1, which reports the error
                // and signals relay like the default branch below.
                zd.g_2 observable = presenter.chartUseCase.getChartInfoSingle().j().v(yd.b_2.a());
                ChartRatesMapper ratesMapper = new ChartRatesMapper(presenter, relay, 1);
                return new je.v_2<>(observable, ratesMapper);
            }
            default: {
                TradingChartPresenter presenter = this.presenter;
                ac.c_2 relay = this.relay;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CurrencyView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // The error reaches the router before relay is signalled, so anything listening on
                // relay runs after the error is shown.
                router.onError(throwable);
                relay.g(Unit.INSTANCE);
                return je.i_2.a;
            }
        }
    }

    public ChartReloadMapper(TradingChartPresenter presenter, ac.c_2 relay, int index) {
        this.index = index;
        this.presenter = presenter;
        this.relay = relay;
    }
}
