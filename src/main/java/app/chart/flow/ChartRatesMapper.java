package app.chart.flow;

import app.identification3.CurrencyRepository;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Behaviour depends on index. 0 maps a List to a currency stream paired with that list, and any
 * other value handles a Throwable.
 */
public final class ChartRatesMapper implements ce.h_2 {
    public final int index;
    public final TradingChartPresenter presenter;
    public final ac.c_2 relay;

    @Override
    public final Object a(Object obj) {
        switch (index) {
            case 0: {
                TradingChartPresenter presenter = this.presenter;
                ac.c_2 relay = this.relay;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                zd.g_2 observable = CurrencyRepository.Companion.getCurrencies(presenter.chartUseCase, false, 1, null).j();
                // The incoming list is captured here so each currency result is paired with it.
                RatesPairMapper pairMapper = new RatesPairMapper(list, 0);
                // Throws NullPointerException before wrapping if getCurrencies returned no stream.
                Objects.requireNonNull(observable);
                zd.g_2 ratesObservable = new je.t_2<>(observable, pairMapper).v(yd.b_2.a());
                // Errors go to ChartReloadMapper index 1, whose handling matches this class's
                // default branch: report, then signal relay.
                ChartReloadMapper reloadMapper = new ChartReloadMapper(presenter, relay, 1);
                return new je.v_2<>(ratesObservable, reloadMapper);
            }
            default: {
                TradingChartPresenter presenter = this.presenter;
                ac.c_2 relay = this.relay;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CurrencyView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // Reports first, then signals relay, the same order as ChartReloadMapper's error
                // branch.
                router.onError(throwable);
                relay.g(Unit.INSTANCE);
                return je.i_2.a;
            }
        }
    }

    public ChartRatesMapper(TradingChartPresenter chartPresenter, ac.c_2 publishRelay, int i) {
        this.index = i;
        this.presenter = chartPresenter;
        this.relay = publishRelay;
    }
}
