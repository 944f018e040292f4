/*
 * Wires the eKYC front-liveness screen's input streams into reactive chains and exposes a fixed
 * identification status. bind builds two subscriptions: next-button presses go through a check, a
 * mapping and a flat-mapped step, then a response check and mappings, and are delivered on the
 * Android main thread; help-button presses are filtered, mapped and dispatched. Both subscriptions
 * go into one CompositeDisposable. The screen arguments arrive later through onViewCreated and are
 * read lazily through two Lazy fields.
 */
package ekyc;

import android.view.View;

import ekyccallbacks.EventSideEffect;
import ekyccallbacks.ResultErrorHandler;
import ekycevents.InputSideEffect;
import ekychandlers.EventErrorHandler;
import ekychandlers.ResultSideEffect;
import app.identification.kyc.EkycLambda;
import ekycoperators.ResultMapper;
import ekycsteps.EventMapper;
import ekycsteps.InputCheck;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.identification3.EkycRepository;
import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

public final class FrontLivenessPresenter implements EkycFlow {

    public final EkycView router;
    public final EkycRepository ekycUseCase;
    // collects the subscriptions made in bind
    public final CompositeDisposable disposables = new CompositeDisposable();
    public IdentificationEkycFrontLivenessFragmentArgs viewState;

    public FrontLivenessPresenter(EkycView router, EkycRepository ekycUseCase) {
        this.router = router;
        this.ekycUseCase = ekycUseCase;
        this.viewHolder = router;
    }

    @Override
    public FlowOutput bind(FlowInput input) {
        // Emits TRUE once and completes; this is the status returned in FlowOutput.
        Observable identificationStatus = Observable.just(Boolean.TRUE);

        Observable nextButtonPressedStream = input.nextButtonPressedStream;
        InputSideEffect inputSideEffect = InputSideEffect.INSTANCE;
        Consumer<Object> onError = Functions.emptyConsumer();
        Action onComplete = Functions.EMPTY_ACTION;
        // This side effect comes before the InputCheck filter, so it sees every press, including
        // dropped ones.
        Observable pressedStream = nextButtonPressedStream.doOnNext(inputSideEffect);
        InputCheck inputCheck = new InputCheck(this);
        ObservableFilter checkedInput = new ObservableFilter<>(pressedStream, inputCheck);
        EkycLambda inputMapper = new EkycLambda(this);
        // With delayErrors false, an error from any inner stream ends the whole chain at once, and
        // ResultErrorHandler gets it; after that, later presses produce nothing. Integer.MAX_VALUE
        // puts no limit on how many inner streams run at the same time.
        Observable requestStream = new ObservableMap<>(checkedInput, inputMapper).flatMap(new EkycStepDispatcher(this), false, Integer.MAX_VALUE);
        ResponseCheck responseCheck = new ResponseCheck(this);
        ObservableFilter checkedResponse = new ObservableFilter<>(requestStream, responseCheck);
        // The same StreamOperator class serves as a map function here with argument 1 and as a
        // filter predicate with argument 0 in the help chain.
        StreamOperator responseOperator = new StreamOperator(this, 1);
        ObservableMap responseStream = new ObservableMap<>(checkedResponse, responseOperator);
        ResultMapper resultMapper = ResultMapper.INSTANCE;
        // observeOn moves delivery to the main thread only after the side effect, so
        // ResultSideEffect runs on whichever thread the upstream emits on.
        DisposableKt.addTo(new ObservableMap<>(responseStream, resultMapper).doOnNext(ResultSideEffect.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatcher(this), ResultErrorHandler.INSTANCE, onComplete), disposables);

        Observable otherEventStream = input.helpButtonPressedStream;
        StreamOperator eventOperator = new StreamOperator(this, 0);
        ObservableFilter checkedEvents = new ObservableFilter<>(otherEventStream, eventOperator);
        EventMapper eventMapper = new EventMapper(this);
        // Unlike the result chain, this chain has no observeOn step before it subscribes.
        DisposableKt.addTo(new ObservableMap<>(checkedEvents, eventMapper).doOnNext(EventSideEffect.INSTANCE).subscribe(new ActionDispatcher(this), EventErrorHandler.INSTANCE, onComplete), disposables);

        // The subscriptions made above stay live until disposables is cleared or disposed.
        return new FlowOutput(identificationStatus);
    }

    @Override
    public void onViewCreated(View view, IdentificationEkycFrontLivenessFragmentArgs viewArgs) {
        router.onViewAttached(view);
        // This must run before the first read of either Lazy field; a read made earlier gets null
        // from the supplier, and Kotlin's lazy keeps that null for good.
        viewState = viewArgs;
    }

    public final UserIdentificationInfo getIdentificationInfo() {
        return (UserIdentificationInfo) lazyIdentificationInfo.getValue();
    }

    /**
     * Kotlin's lazy computes each value on the first getValue call and caches it.
     */
    public final Lazy lazyPrimary = LazyKt.lazy(new PrimaryStateSupplier());
    public final Lazy lazyIdentificationInfo = LazyKt.lazy(new IdentificationInfoSupplier());

    /** The view holder the shared dispatch classes read the view from: the router. */
    public final EkycView viewHolder;

    /** The screen's EkycInfo under the name the shared dispatch classes read it by. */
    public final Lazy ekycInfo = this.lazyPrimary;

    /**
     * Returns viewState's ekycInfo, or null when no arguments are set yet.
     */
    private final class PrimaryStateSupplier extends Lambda implements Function0 {
        public PrimaryStateSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return viewState == null ? null : viewState.ekycInfo;
        }
    }

    private final class IdentificationInfoSupplier extends Lambda implements Function0 {
        public IdentificationInfoSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return viewState == null ? null : viewState.userIdentificationInfo;
        }
    }
}
