/*
 * Presenter for the identity-status screen. Each resume event goes through flatMap with an
 * ActionDispatcher built from this presenter. The shared result stream then fans out to three
 * filtered subscribers, each observed on the Android main thread. attachView only forwards the
 * view to the router. Every call to bind adds three more subscriptions to the same
 * CompositeDisposable.
 */
package app.identification;

import android.view.View;

import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.callback.ResultCallback;
import app.callbacks2.ActionDispatcher;
import app.callbacks2.ResultMappingFunction;
import app.identification3.UserRepository;
import app.identification3.ObserverDispatcher;
import app.settings.SettingsEventLogger;
import app.mapper.ResponseMapper;
import app.repository.ExchangeMapper;
import app.news.TrackingConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

public final class IdentityStatusPresenterImpl implements IdentityStatusPresenter {
    public final IdentificationRouter router;
    public final UserRepository accountUseCase;
    public final CompositeDisposable disposables;

    @Override
    public void attachView(View v) {
        this.router.attachView(v);
    }

    @Override
    public IdentityStatusPresenter.Output bind(Input in) {
        // The returned processing stream is this single TRUE and is not tied to the result stream.
        Observable refreshTrigger = Observable.just(Boolean.TRUE);
        // flatMap with delayErrors false and unbounded concurrency, so inner streams from
        // successive resumes may overlap and their results interleave. share() gives the three
        // subscribers below one upstream subscription, so each resume is mapped once, not three
        // times.
        Observable resultStream = in.onResumeTrigger.flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE).share();
        ResponseMapper agreementMapper = ResponseMapper.AGREEMENT_DISAGREE;
        // observeOn moves delivery to the main thread so the consumers can touch views and
        // navigation.
        Observable agreementStream = new ObservableFilter<>(resultStream, agreementMapper).observeOn(AndroidSchedulers.mainThread());
        CallbackDispatcher agreementConsumer = new CallbackDispatcher(this);
        TrackingConsumer agreementErrorConsumer = TrackingConsumer.NOOP_13;
        Action emptyAction = Functions.EMPTY_ACTION;
        // An error reaches each subscriber's own error consumer. Through share, it also ends the
        // single upstream for all three subscribers.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(agreementStream.subscribe(agreementConsumer, agreementErrorConsumer, emptyAction), this.disposables);
        ExchangeMapper userMapper = ExchangeMapper.AGREED_USER;
        // Second branch over the same shared results, with a different filter and consumer.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableFilter<>(resultStream, userMapper).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback(this), AnalyticsEventConsumer.VARIANT_17, emptyAction), this.disposables);
        ResultMappingFunction statusMapper = ResultMappingFunction.USER_STATUS_FLAG;
        // Third branch: results passing the status filter go to an ObserverDispatcher built with
        // this presenter.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableFilter<>(resultStream, statusMapper).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverDispatcher(this), SettingsEventLogger.ignoreError11, emptyAction), this.disposables);
        return new IdentityStatusPresenter.Output(refreshTrigger);
    }

    public IdentityStatusPresenterImpl(IdentificationRouter router,
                                       UserRepository accountUseCase) {
        this.router = router;
        this.accountUseCase = accountUseCase;
        // Each presenter owns its own container, so its subscriptions are never mixed with another
        // instance's.
        this.disposables = new CompositeDisposable();
    }
}
