package ekyc;

import android.view.View;

import common.ErrorHandlers;
import app.callback.StepEventHandler;

import app.identification.kyc.EkycLambda;

import identification.IdentificationCallback;

import je.t_2;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.repository.LendingMapFunctions;

import livenessflow.ResumeMapper;

import livenessresult.LivenessResultMapper;

import n2.s_2;

import app.callbacks2.SortFn;

import app.bindings.ResultDispatcher;

import app.identification3.EkycRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Presenter for the front liveness confirm step. The info it reads comes from the args stored by
 * attach.
 */
public final class EkycPresenter implements LivenessPresenter {
    public final ae.a_2 disposables;
    public final Lazy ekycInfoLazy;
    public final EkycRepository ekycUseCase;
    public final Lazy userInfoLazy;
    public final EkycNavigator router;
    /**
     * Null until attach runs; both providers below return null while it is.
     */
    public IdentificationEkycFrontLivenessConfirmFragmentArgs state;

    public EkycPresenter(EkycNavigator ekycNavigator, EkycRepository ekycRepository) {
        Intrinsics.checkNotNullParameter(ekycNavigator, "router");
        Intrinsics.checkNotNullParameter(ekycRepository, "ekycUseCase");
        this.router = ekycNavigator;
        this.ekycUseCase = ekycRepository;
        this.disposables = new ae.a_2(0);
        final class EkycInfoProvider extends Lambda implements Function0 {
            @Override // Function0
            public Object invoke() {
                // Reads state when invoked rather than at construction, so a call before attach
                // yields null.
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
    public void attach(View view, IdentificationEkycFrontLivenessConfirmFragmentArgs identificationEkycFrontLivenessConfirmFragmentArgs) {
        // The view goes to the router before state is stored.
        this.router.attachView(view);
        this.state = identificationEkycFrontLivenessConfirmFragmentArgs;
    }

    @Override // ekyc.LivenessPresenter
    public LivenessPresenter.Output transform(LivenessPresenter.Input input) {
        zd.g_2 r = zd.g_2.r(Boolean.TRUE);
        zd.g_2 flatMapObservable = new t_2<>(new je.k_2<>(input.onResumeTrigger, new EkycPresenterFunctions(this, 0)), new ResumeMapper(this));
        zd.g_2 n = new t_2<>(new je.k_2<>(input.onResumeTrigger, new EkycStepDispatcher(this)), new EkycLambda(this)).n(new LivenessResultMapper(this), false, Integer.MAX_VALUE);
        // Pairs the latest first and second check values and passes each pair through
        // BOTH_TRUE_CHECK.
        zd.g_2 i = new t_2<>(zd.g_2.h(input.firstCheckStream, input.secondCheckStream, LendingMapFunctions.TO_PAIR), SortFn.BOTH_TRUE_CHECK);
        ce.a_2 emptyAction = ee.a_2.c;
        // Unlike the other streams, the next-button chain is not part of Output. It is attached to
        // disposables, its results go to ResultDispatcher and its errors to ErrorHandlers.LOG.
        s_2.a(new t_2<>(new je.k_2<>(input.nextButtonPressedStream, new IdentificationCallback(this)), new EkycPresenterFunctions(this, 1)).l(StepEventHandler.SELFIE_NEXT_TAPPED, ee.a_2.d, emptyAction, emptyAction).B(new ResultDispatcher(this), ErrorHandlers.LOG, emptyAction), disposables);
        return new LivenessPresenter.Output(r, flatMapObservable, n, i);
    }

    /**
     * Null when state was unset at the time the provider ran.
     */
    public final EkycInfo getEkycInfo() {
        return (EkycInfo) ekycInfoLazy.getValue();
    }

}
