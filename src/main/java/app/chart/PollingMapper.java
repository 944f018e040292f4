package app.chart;

import app.identification3.CurrencyRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 reads chart visibility. Other modes run once per polling tick and fetch the currency list
 * afresh.
 */
public final class PollingMapper implements ce.h_2 {
    public final int mode;
    public final ChartPresenter owner;

    @Override
    public final Object a(Object value) {
        switch (mode) {
            case 0: {
                ChartPresenter owner = this.owner;
                Unit it = (Unit) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                return owner.chartConfigUseCase.isChartVisible()
                        .toObservable();
            }
            default: {
                ChartPresenter owner = this.owner;
                // The tick's number is never read; only its arrival matters.
                Long tick = (Long) value;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                zd.g_2 pollRatesTicker = CurrencyRepository.DefaultImpls.getCurrencies$default(owner.chartUseCase, false, 1, null)
                        .j()
                        .v(yd.b_2.a());
                // Mode 2 of ChartTypeMapper is its branch that shows a Throwable through the
                // router and returns je.i_2.a.
                ChartTypeMapper mapper = new ChartTypeMapper(owner, 2);
                return new je.v_2<>(pollRatesTicker, mapper);
            }
        }
    }

    public PollingMapper(ChartPresenter owner, int mode) {
        this.mode = mode;

        this.owner = owner;
    }
}
