/*
 * Wires one identification screen's view events to its output streams. bindView hands the fragment
 * and view to the router and stores the navigation args, and the three lazy fields read KycInfo
 * and two flags from those args on first access, so bindView has to run before bind or getKycInfo.
 * bind seeds a KycInfo relay from the args and a selfie path relay, passes resume and camera
 * events to consumers built on those relays, and runs next-button presses through a filter and map
 * chain that picks up the latest selfie path before reaching KycResultConsumer. Every subscription
 * goes into one CompositeDisposable, and the Output exposes the relays as streams for the view.
 */
package app.ralrofen;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.bindings.TrackingConsumer;
import app.bindings.TupleCombiner;
import app.buyorder.ValueConsumer;
import app.callback.FragmentEventConsumer;
import app.callback.KycResultConsumer;
import app.callback.ScreenTrackingConsumer;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import app.callbacks2.ResponseMapper;
import app.dispatch3.DispatchFunction;
import app.veldaria.ui.SwitchFunction;
import app.identification.callbacks.SkipButtonTask;
import app.identification.kyc.EkycLambda;
import app.news.AnalyticsEventHandler;
import app.draberex.WidgetActionConsumer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import app.identification3.ObserverDispatcher;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * Controls selfie screen business logic.
 */
public final class KycPresenter implements IdentificationRalroFenPresenter {

    public final IdentificationRalroFenView router;
    public final CompositeDisposable disposables = new CompositeDisposable();
    
    /**
     * Null until bindView stores it; each lazy field reads it once and keeps that result, so a
     * read before bindView caches null for good.
     */
    public IdentificationRalroFenFragmentArgs args;
    public final Lazy kycInfoLazy;
    public final Lazy isFirstSubmitLazy;
    public final Lazy isCurrentAddressLazy;

    /**
     * The lazy fields are only created here and read args later, so building the presenter before
     * bindView is fine.
     */
    public KycPresenter(IdentificationRalroFenView router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        
        kycInfoLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Reads the field when the lazy value is first read instead of copying it at
                // construction, so it reflects whatever bindView stored.
                IdentificationRalroFenFragmentArgs args = KycPresenter.this.args;
                return args == null ? null : args.kycInfo;
            }
        });
        
        isFirstSubmitLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                IdentificationRalroFenFragmentArgs args = KycPresenter.this.args;
                return args == null ? null : Boolean.valueOf(args.isFirstSubmit);
            }
        });
        
        isCurrentAddressLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                IdentificationRalroFenFragmentArgs args = KycPresenter.this.args;
                return args == null ? null : Boolean.valueOf(args.isCurrentAddress);
            }
        });
    }
    
    @Override
    public void bindView(Fragment parentFragmentManager, View view, IdentificationRalroFenFragmentArgs args) {
        router.showFragment(parentFragmentManager);
        router.setView(view);
        this.args = args;
    }
    
    @Override
    public IdentificationRalroFenPresenter.Output bind(IdentificationRalroFenPresenter.Input input) {
        // Emits TRUE once and completes, so the view sees one processing state per subscription.
        Observable processing = Observable.just(Boolean.TRUE);
        // With no KycInfo in the args the relay starts empty, so kycInfoStream stays silent until
        // a value is pushed; the two getKycInfo calls return the same cached value.
        BehaviorRelay kycInfoRelay = getKycInfo() == null ? BehaviorRelay.create() : BehaviorRelay.createDefault(getKycInfo());
        // Seeding the relay lets withLatestFrom below combine a next-button press at once, since
        // it drops presses until its other source has a value; it also makes
        // nextButtonEnabledStream emit a first state on subscription.
        BehaviorRelay selfiePathRelay = BehaviorRelay.createDefault("");
        Action emptyAction = Functions.EMPTY_ACTION;
        
        DisposableKt.addTo(input.onResumeTrigger.subscribe(
            new WidgetActionConsumer(kycInfoRelay, selfiePathRelay),
            AnalyticsEventHandler.silentError19Handler,
            emptyAction
        ), disposables);
        
        // delayErrors is false and concurrency is unbounded: each camera press starts its own
        // inner stream, and an error from any of them ends the whole chain.
        Observable cameraButtonObservable = input.cameraButtonPressedStream
            .flatMap(new SkipButtonTask(this), false, Integer.MAX_VALUE);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        
        // The doOnNext step runs before ValueConsumer for each item; an error reaches
        // ScreenTrackingConsumer.VARIANT_22 and, as with any Rx subscription, stops later camera
        // presses from being handled.
        DisposableKt.addTo(
            cameraButtonObservable
                .doOnNext(app.news.TrackingConsumer.SELFIE_STEP3)
                .subscribe(new ValueConsumer(selfiePathRelay, 2), ScreenTrackingConsumer.VARIANT_22, emptyAction),
            disposables
        );
        
        ObservableMap nextButtonEnabledStream = new ObservableMap<>(selfiePathRelay, SwitchFunction.KIND_23);
        
        Observable nextButtonPressedStream = input.nextButtonPressedStream;
        EkycLambda ekycLambda = new EkycLambda(this);
        // The internal ObservableFilter constructor is used directly, so the null check that the
        // public filter() operator would make is done here.
        Objects.requireNonNull(nextButtonPressedStream);
        ObservableFilter ekycStream = new ObservableFilter<>(nextButtonPressedStream, ekycLambda);
        // The order matters: presses rejected by EkycLambda never reach the mappers, the selfie
        // path is joined only after ReadinessFilter kind 1 has mapped the event, and
        // ReadinessFilter kind 0 then filters the mapped response before RalroFenMapper.
        ObservableMap readinessStream = new ObservableMap<>(ekycStream, new ReadinessFilter(this, 1));
        // Combines each event with the latest selfie path
        ObservableWithLatestFrom withSelfiePath = new ObservableWithLatestFrom<>(readinessStream, TupleCombiner.kycInfoPair, selfiePathRelay);
        ObservableMap responseStream = new ObservableMap<>(withSelfiePath, ResponseMapper.kycSelfiePathMapper);
        ObservableFilter readyStream = new ObservableFilter<>(responseStream, new ReadinessFilter(this, 0));
        ObservableMap ekycSuccessSignal = new ObservableMap<>(readyStream, new RalroFenMapper(this, 0));
        
        // FragmentEventConsumer.VARIANT_20 sees each success item before KycResultConsumer handles
        // it with this presenter; an error ends the chain, so later next presses are not handled.
        DisposableKt.addTo(
            ekycSuccessSignal
                .doOnNext(FragmentEventConsumer.VARIANT_20)
                .subscribe(new KycResultConsumer(this),
                   SettingEventHandler.LENDING_ASSET_FAILURE, emptyAction),
            disposables
        );
        
        DisposableKt.addTo(
            input.helpButtonPressedStream
                .doOnNext(StepEventHandler.SELFIE_HELP_TAPPED)
                .subscribe(new ObserverDispatcher(this),
                   TrackingConsumer.SILENT_ERROR_19, emptyAction),
            disposables
        );
        
        // Items rejected by DispatchFunction.kycInfoPresent are dropped before mapping, so the
        // view only receives values that pass.
        ObservableFilter presentKycInfo = new ObservableFilter<>(kycInfoRelay, DispatchFunction.kycInfoPresent);
        ObservableMap kycInfoStream = new ObservableMap<>(presentKycInfo, MappingFunctions.kycInfoIdentity);
        
        // The selfie path relay is returned as it stands, so each subscriber gets its current
        // value first.
        return new IdentificationRalroFenPresenter.Output(
            processing, kycInfoStream, selfiePathRelay, nextButtonEnabledStream
        );
    }
    
    /**
     * Triggers the lazy read of args on first call and returns the same value afterwards, null
     * when args was absent.
     */
    public final KycInfo getKycInfo() {
        return (KycInfo) kycInfoLazy.getValue();
    }
}
