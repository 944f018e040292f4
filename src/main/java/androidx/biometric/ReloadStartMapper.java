package androidx.biometric;

import com.jakewharton.rxrelay3.PublishRelay;

import app.chart.ChartPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * First step of the chart list screen's load (app.chart.ChartPresenter): a resume or retry fetches
 * the currencies afresh. A failure is shown by the router and sent on the failure relay (the
 * error view), and that load ends.
 */
public final class ReloadStartMapper implements Function {
    public final ChartPresenter presenter;
    public final PublishRelay failureRelay;

    public ReloadStartMapper(ChartPresenter presenter, PublishRelay failureRelay) {
        this.presenter = presenter;
        this.failureRelay = failureRelay;
    }

    @Override
    public Object apply(Object trigger) {
        return presenter.chartUseCase.getCurrencies(true).toObservable().onErrorResumeNext(e -> {
            presenter.router.showError(e);
            failureRelay.accept(Unit.INSTANCE);
            return Observable.empty();
        });
    }
}
