/*
 * Presents the liveness confirmation step of eKYC: bind attaches the view to the navigator and
 * stores the navigation arguments, and transform then wires the screen's input streams into an
 * Output. The stored arguments feed two cached lazy lookups, so bind has to run before the first
 * lookup; a lookup made while state is still null caches null for the presenter's lifetime. Resume
 * triggers drive two output streams, the two read-clearly switches drive a third, and next-button
 * taps are subscribed here, with that subscription kept in disposables.
 */
package ekyc;

import android.view.View;

import callback.ErrorHandlers;
import app.callback.StepEventHandler;

import app.identification.kyc.EkycLambda;

import app.ekyc2.IdentificationCallback;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.repository.LendingMapFunctions;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import rx.extensions.PairFactory;


import app.callbacks2.SortFn;

import app.bindings.ResultDispatcher;

import app.identification3.EkycRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

public final class EkycPresenter implements LivenessPresenter {
    /**
     * Holds the next-button subscription made in transform; each transform call adds one more.
     */
    public final CompositeDisposable disposables;
    public final Lazy ekycInfoLazy;
    public final EkycRepository ekycUseCase;
    public final Lazy userInfoLazy;
    public final EkycNavigator router;
    public IdentificationEkycFrontLivenessConfirmFragmentArgs state;

    public EkycPresenter(EkycNavigator ekycNavigator, EkycRepository ekycRepository) {
        Intrinsics.checkNotNullParameter(ekycNavigator, "router");
        Intrinsics.checkNotNullParameter(ekycRepository, "ekycUseCase");
        this.router = ekycNavigator;
        this.ekycUseCase = ekycRepository;
        this.disposables = new CompositeDisposable();
        // Kotlin lazy runs this once and keeps the result, including a null result when state has
        // not been set yet.
        final class EkycInfoProvider extends Lambda implements Function0 {
            @Override // Function0
            public Object invoke() {
                IdentificationEkycFrontLivenessConfirmFragmentArgs d = EkycPresenter.this.state;
                if (d == null) {
                    return null;
                }
                return d.ekycInfo;
            }

            public EkycInfoProvider() {
                super(0);
            }
        }

        this.ekycInfoLazy = LazyKt.lazy(new EkycInfoProvider());
        final class UserInfoProvider extends Lambda implements Function0 {
            @Override // Function0
            public Object invoke() {
                IdentificationEkycFrontLivenessConfirmFragmentArgs d = EkycPresenter.this.state;
                if (d == null) {
                    return null;
                }
                return d.info;
            }

            public UserInfoProvider() {
                super(0);
            }
        }

        this.userInfoLazy = LazyKt.lazy(new UserInfoProvider());
    }

    @Override // ekyc.LivenessPresenter
    public void bind(View view, IdentificationEkycFrontLivenessConfirmFragmentArgs identificationEkycFrontLivenessConfirmFragmentArgs) {
        this.router.attachView(view);
        this.state = identificationEkycFrontLivenessConfirmFragmentArgs;
    }

    @Override // ekyc.LivenessPresenter
    public LivenessPresenter.Output transform(LivenessPresenter.Input input) {
        // The first output stream emits TRUE once and then completes.
        Observable r = Observable.just(Boolean.TRUE);
        Observable flatMapObservable = new ObservableMap<>(new ObservableFilter<>(input.onResumeTrigger, new EkycPresenterFunctions(this, 0)), new EkycLambda(this));
        // The EkycStepDispatcher built with this presenter lets a resume through only when the
        // stored EkycInfo has a non-null liveness UUID; each mapped value is then flattened with
        // no limit on concurrent inner streams, and errors are not delayed.
        Observable n = new ObservableMap<>(new ObservableFilter<>(input.onResumeTrigger, new EkycStepDispatcher(this)), new EkycPresenterFunctions(this, 2)).flatMap(new IdentificationCallback(this), false, Integer.MAX_VALUE);
        // combineLatest emits only after both switches have emitted at least once, then on every
        // later change of either, pairing their latest values before the mapping.
        Observable i = new ObservableMap<>(Observable.combineLatest(input.readClearlySwitch1Stream, input.readClearlySwitch2Stream, PairFactory.INSTANCE), SortFn.BOTH_TRUE_CHECK);
        Action emptyAction = Functions.EMPTY_ACTION;
        // This is the only stream subscribed here: taps pass the filter, are mapped, run through
        // the SELFIE_NEXT_TAPPED side effect and reach ResultDispatcher, while errors go to
        // ErrorHandlers.LOG.
        DisposableKt.addTo(new ObservableMap<>(new ObservableFilter<>(input.nextButtonPressedStream, new IdentificationCallback(this)), new EkycPresenterFunctions(this, 1)).doOnNext(StepEventHandler.SELFIE_NEXT_TAPPED).subscribe(new ResultDispatcher(this), ErrorHandlers.LOG, emptyAction), disposables);
        return new LivenessPresenter.Output(r, flatMapObservable, n, i);
    }

    /**
     * Returns the lazily cached value, so after the first call it no longer follows later changes
     * to state.
     */
    public final EkycInfo getEkycInfo() {
        return (EkycInfo) ekycInfoLazy.getValue();
    }

}
