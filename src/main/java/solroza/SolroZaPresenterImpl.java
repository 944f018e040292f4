/*
 * Turns the screen's Input events into lending-history Output streams. Resume, refresh and retry
 * events are merged, and each one starts a load through HistoryLoadFunction, which also holds an
 * error relay. The shared load stream is filtered into histories, mapped into the empty-view flag,
 * and merged with the relay into the error-view flag. Detail clicks go straight to the router, and
 * that subscription is kept in a CompositeDisposable owned by the presenter.
 */
package solroza;

import android.view.View;

import io.reactivex.rxjava3.disposables.CompositeDisposable;



import app.callbacks2.MapperDispatcher;
import app.callbacks2.ResultMappingFunction;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.user.history.lending.SolroZa;

import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import rx.extensions.SubscribeByKt;

import app.repository.ExchangeMapper;

import app.veldaria.ui.SwitchFunction;

import app.identification3.LendingInteractor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxrelay3.PublishRelay;

public final class SolroZaPresenterImpl implements SolroZaPresenter {

    public final LendingInteractor lendingUseCase;
    public final SolroZaRouter router;
    /**
     * Holds the click subscriptions made in bind; each bind call adds one more.
     */
    public final CompositeDisposable subscriptions;

    public SolroZaPresenterImpl(LendingInteractor lendingUseCase, SolroZaRouter router) {
        Intrinsics.checkNotNullParameter(lendingUseCase, "lendingUseCase");
        Intrinsics.checkNotNullParameter(router, "router");
        this.lendingUseCase = lendingUseCase;
        this.router = router;
        this.subscriptions = new CompositeDisposable();
    }

    @Override
    public void attachView(View view) {
        router.setView(view);
    }

    @Override
    public SolroZaPresenter.Output bind(SolroZaPresenter.Input input) {
        // A relay made fresh for each bind and handed to HistoryLoadFunction; its emissions reach
        // only the error-view stream below.
        PublishRelay errorResponse = PublishRelay.create();
        // flatMap runs loads without delaying errors and with no cap on concurrency, so
        // overlapping triggers can load in parallel. share lets the three outputs reuse one
        // upstream subscription instead of each starting its own load.
        Observable trigger = Observable.merge(input.onResumeTrigger, input.refreshTrigger, input.retryButton)
                .flatMap(new HistoryLoadFunction(this, errorResponse), false, Integer.MAX_VALUE)
                .share();
        ObservableFilter historiesObservable = new ObservableFilter(trigger, ExchangeMapper.ADDRESS_LOOKUP);

        Observable<Boolean> emptyViewObservable = new ObservableMap<>(trigger, SwitchFunction.KIND_26);

        // Clicks are observed on the main thread, so navigation runs there; the 3 marks the two
        // null handlers as defaults, which leaves only the next-value handler.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.onHistoryDetailClicked.observeOn(AndroidSchedulers.mainThread()),
                null, null,
                new SolroZaPresenterImpl.HistoryDetailHandler(),
                3),
                this.subscriptions);

        // The error-view flag merges one mapped value per load result with one per relay emission,
        // so a later successful load can change it again.
        Observable<Boolean> errorTriggerStream = Observable.merge(
                new ObservableMap(trigger, ResultMappingFunction.FALSE_LIST_MAPPER),
                new ObservableMap(errorResponse, MapperDispatcher.trueBooleanFilter));

        return new SolroZaPresenter.Output(historiesObservable, emptyViewObservable, errorTriggerStream);
    }

    final class HistoryDetailHandler extends Lambda implements Function1 {
        HistoryDetailHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            SolroZa history = (SolroZa) value;
            SolroZaRouter historyRouter = SolroZaPresenterImpl.this.router;
            Intrinsics.checkNotNullExpressionValue(history, "it");

            historyRouter.showHistoryDetail(history);
            return Unit.INSTANCE;
        }
    }
}
