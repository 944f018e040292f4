/*
 * Drives the basic-info confirm screen: show stores the activity and view on the router and keeps
 * the navigation arguments, and bind wires the screen's input streams. The resume trigger becomes
 * the returned state stream, confirm taps are filtered, mapped and flat-mapped into a subscription
 * held in the CompositeDisposable, and telephone taps are delivered on the main thread. The two
 * lazy fields read their values from the stored arguments, so show must run before either is first
 * read.
 */
package identification6;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import app.callbacks.Dispatcher;
import app.adapter.LambdaAdapter;
import app.adapter.TaggedDelegate;
import app.bindings.TrackingConsumer;
import app.callback.CallbackDispatcher2;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import app.callbacks2.ActionDispatcher;
import app.identification3.ActionCallback;
import app.identification3.KycRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityPresenter implements IdentificationViewModel {

    public final IdentificationCallbacks router;
    public final KycRepository userIdentificationInfoUseCase;
    public final CompositeDisposable disposables;
    public BasicInfoConfirmFragmentArgs state;
    public final Lazy<BasicInfo> basicInfoLazy;
    public final Lazy identityLazy;

    public IdentityPresenter(IdentificationCallbacks router, KycRepository userIdentificationInfoUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(userIdentificationInfoUseCase, "userIdentificationInfoUseCase");
        this.router = router;
        this.userIdentificationInfoUseCase = userIdentificationInfoUseCase;
        this.disposables = new CompositeDisposable();
        // Kotlin's lazy computes its value once and keeps it, null included, so reading either
        // value before show has stored the arguments leaves it null for good.
        this.basicInfoLazy = LazyKt.lazy(new BasicInfoGetter(this));
        this.identityLazy = LazyKt.lazy(new AdditionalInfoGetter(this));
    }

    @Override
    public void show(Activity activity, View view, BasicInfoConfirmFragmentArgs fragmentArgs) {
        this.router.attachActivity(activity);
        this.router.bindView(view);
        this.state = fragmentArgs;
    }

    @Override
    public IdentificationViewModel.Output bind(IdentificationViewModel.Input input) {
        // The processing output is a constant TRUE, emitted once to each subscriber.
        Observable observableOf = Observable.just(Boolean.TRUE);
        Observable onResumeTriggerStream = input.onResumeTrigger;
        ActionDispatcher resumeFilter = new ActionDispatcher(this);
        // Throws NullPointerException at bind time if the input stream is missing, rather than
        // later on subscription.
        Objects.requireNonNull(onResumeTriggerStream);
        ObservableFilter filteredResume = new ObservableFilter<>(onResumeTriggerStream, resumeFilter);
        TaggedDelegate resumeMapper = new TaggedDelegate(this);
        // flatMap with delayErrors false and maxConcurrency Integer.MAX_VALUE: every inner stream
        // runs at once, and the first error from any of them ends the whole stream. Nothing is
        // subscribed here; the chain starts only when the caller subscribes to the Output.
        Observable obObservableFlatMap = new ObservableMap<>(filteredResume, resumeMapper).flatMap(new LambdaAdapter(this), false, Integer.MAX_VALUE);
        Observable confirmButtonTapStream = input.confirmButtonPressedStream;
        ActionDispatcher tapFilter = new ActionDispatcher(this);
        Objects.requireNonNull(confirmButtonTapStream);
        ObservableFilter filteredTaps = new ObservableFilter<>(confirmButtonTapStream, tapFilter);
        TaggedDelegate tapMapper = new TaggedDelegate(this);
        // Same shape as the resume chain, using fresh filter and mapper instances, but the inner
        // streams come from Dispatcher and the result is consumed here instead of being returned.
        Observable o = new ObservableMap<>(filteredTaps, tapMapper).flatMap(new Dispatcher(this), false, Integer.MAX_VALUE);
        StepEventHandler action = StepEventHandler.CONFIRM_STEP_TAPPED;
        Action actionC = Functions.EMPTY_ACTION;
        // CONFIRM_STEP_TAPPED runs on each item before ActionCallback sees it; errors go to
        // TrackingConsumer.SILENT_ERROR_15, and the subscription is kept in disposables so it can
        // be cleared together with the others.
        DisposableKt.addTo(o.doOnNext(action).subscribe(new ActionCallback(this), TrackingConsumer.SILENT_ERROR_15, actionC), this.disposables);
        // observeOn moves delivery to the Android main thread before CallbackDispatcher2 runs;
        // errors go to SettingEventHandler.ADDRESS_FAILURE.
        DisposableKt.addTo(input.telephoneButtonPressedStream.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher2(this), SettingEventHandler.ADDRESS_FAILURE, actionC), this.disposables);
        return new IdentificationViewModel.Output(observableOf, obObservableFlatMap);
    }

    static final class BasicInfoGetter extends Lambda<BasicInfo> implements Function0<BasicInfo> {
        final IdentityPresenter presenter;

        @Override
        public BasicInfo invoke() {
            BasicInfoConfirmFragmentArgs fragmentArgs = this.presenter.state;
            if (fragmentArgs == null) {
                return null;
            }
            return fragmentArgs.basicInfo;
        }

        BasicInfoGetter(IdentityPresenter identityPresenter) {
            super(0);
            this.presenter = identityPresenter;
        }
    }

    static final class AdditionalInfoGetter extends Lambda<Object> implements Function0<Object> {
        final IdentityPresenter presenter;

        @Override
        public Object invoke() {
            BasicInfoConfirmFragmentArgs fragmentArgs = this.presenter.state;
            if (fragmentArgs == null) {
                return null;
            }
            return fragmentArgs.additionalInfo;
        }

        AdditionalInfoGetter(IdentityPresenter identityPresenter) {
            super(0);
            this.presenter = identityPresenter;
        }
    }

    public BasicInfo getBasicInfo() {
        return basicInfoLazy.getValue();
    }
}
