/*
 * Presenter for the identification-reject screen. bindView hands the Android view to the router
 * and stores the fragment arguments, and transform turns the Input streams into a four-stream
 * Output. Four Kotlin lazy fields read info, fragment type, identity and the first-submit flag
 * from the stored arguments on first access and cache the result, including null. This means
 * bindView must run before any getter or before transform. transform seeds relays with those
 * cached values, subscribes the resume and next-button inputs into one shared CompositeDisposable,
 * and builds the remaining outputs by zipping the identity relay with the fragment-type relay,
 * filtering the pairs and mapping them.
 */
package app.identification;

import android.view.View;

import java.util.Objects;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import app.bindings.ResultDispatcher;
import app.callback.AccountMenuHandler;
import app.callback.FragmentEventConsumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.callback.StepEventHandler;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.DispatchFunction;
import app.callbacks2.ResponseMapper;
import app.callbacks2.SwitchMapper;
import app.handlers.ProcessingMapper;
import app.identification.callbacks.SkipButtonTask;
import app.pricealert2.StreamMapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class IdentificationRejectPresenter implements IdentificationFlow {
    public IdentificationRejectFragmentArgs state;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final IdentificationFlowView router;
    /**
     * Computed once on the first getValue. If state is still null at that moment, null is cached
     * and later calls to bindView do not change it.
     */
    public final Lazy userIdentificationInfo = LazyKt.lazy(new Function0<UserIdentificationInfo>() {
        @Override
        public UserIdentificationInfo invoke() {
            IdentificationRejectFragmentArgs state;
            return (state = IdentificationRejectPresenter.this.state) == null ? null : state.info;
        }
    });
    /**
     * Same one-shot rule as userIdentificationInfo: the fragment type is fixed by whatever state
     * holds at first access.
     */
    public final Lazy rejectFragmentType = LazyKt.lazy(new Function0<IdentificationRejectFragmentType>() {
        @Override
        public IdentificationRejectFragmentType invoke() {
            IdentificationRejectFragmentArgs state;
            return (state = IdentificationRejectPresenter.this.state) == null ? null : state.fragmentType;
        }
    });
    /**
     * One-shot read of the identity from state, cached after the first access.
     */
    public final Lazy identity = LazyKt.lazy(new Function0<Identity>() {
        @Override
        public Identity invoke() {
            IdentificationRejectFragmentArgs state;
            return (state = IdentificationRejectPresenter.this.state) == null ? null : state.identity;
        }
    });
    /**
     * Boxes the primitive isFirstSubmit. It is null only if state was unset when first read.
     */
    public final Lazy processing = LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public Boolean invoke() {
            IdentificationRejectFragmentArgs state;
            return (state = IdentificationRejectPresenter.this.state) == null ? null : Boolean.valueOf(state.isFirstSubmit);
        }
    });

    public IdentificationRejectPresenter(IdentificationFlowView router) {
        this.router = router;
    }

    @Override
    public void bindView(View view, IdentificationRejectFragmentArgs args) {
        this.router.attachView(view);
        // The lazy fields read this field rather than args, so it must be assigned before any
        // getter or transform runs.
        this.state = args;
    }

    @Override
    public IdentificationFlow.Output transform(IdentificationFlow.Input input) {
        // A single TRUE that then completes, returned as the first Output stream and independent
        // of every input.
        Observable refreshTrigger = Observable.just(Boolean.TRUE);
        // The relays replay the latest value to each new subscriber. RxRelay rejects a null
        // default, so each getter must yield non-null here.
        BehaviorRelay identity = BehaviorRelay.createDefault(this.getIdentity());
        BehaviorRelay rejectFragmentType = BehaviorRelay.createDefault(this.getRejectFragmentType());
        BehaviorRelay processing = BehaviorRelay.createDefault(this.getProcessing());
        Observable resumeTrigger = input.resumeTrigger;
        // Resume events go to a consumer built with all three relays. Adding the subscription to
        // disposables keeps it alive until that container is cleared.
        AccountMenuHandler refreshConsumer = new AccountMenuHandler(identity, rejectFragmentType, processing);
        FragmentEventConsumer errorConsumer = FragmentEventConsumer.INSTANCE;
        Action emptyAction = Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(resumeTrigger.subscribe(refreshConsumer, errorConsumer, emptyAction), this.disposables);
        Observable nextButtonTrigger = input.nextButtonTrigger;
        CallbackDispatcher2 nextButtonMapper = new CallbackDispatcher2(this);
        // Fails with NullPointerException at bind time, not on the first emission, if the input
        // has no next-button stream.
        Objects.requireNonNull(nextButtonTrigger);
        ObservableFilter menuInputStream = new ObservableFilter<>(nextButtonTrigger, nextButtonMapper);
        SkipButtonTask menuCallback = new SkipButtonTask(this);
        // Next-button events are filtered by a predicate built with this presenter, mapped, given
        // a side effect, then dispatched. With ON_ERROR_MISSING, an upstream error goes to
        // RxJavaPlugins.onError as OnErrorNotImplementedException.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableMap<>(menuInputStream, menuCallback)
                .doOnNext(StepEventHandler.TOP_FAILURE)
                .subscribe(new ResultDispatcher(this), Functions.ON_ERROR_MISSING, emptyAction), this.disposables);
        // zip pairs emissions by index, not by latest value. If identity emits twice and the type
        // once, only one pair appears until the type relay emits again.
        Observable identityWithType = Observable.zip(identity, rejectFragmentType, StreamMapper.pairIdentityWithRejectType);
        SwitchMapper pairNonNull = SwitchMapper.BOTH_NON_NULL;
        ObservableFilter nonNullPairs = new ObservableFilter<>(identityWithType, pairNonNull);
        DispatchFunction identityRejectMapper = DispatchFunction.REQUIRE_BOTH;
        ObservableMap resultStream = new ObservableMap<>(nonNullPairs, identityRejectMapper);
        // A second zip over the same relays builds an independent chain. Each subscriber to an
        // Output stream subscribes to the relays separately.
        Observable requestPairs = Observable.zip(identity, rejectFragmentType, twofactor.DispatchFunction.identityTypePairer);
        SwitchMapper switchMapper = SwitchMapper.BOTH_NON_NULL;
        ObservableFilter mappedRequests = new ObservableFilter<>(requestPairs, switchMapper);
        DispatchFunction dispatchFunction = DispatchFunction.REQUIRE_BOTH;
        ObservableMap dispatchedRequests = new ObservableMap<>(mappedRequests, dispatchFunction);
        ResponseMapper responseMapper = ResponseMapper.identityFilesMapper;
        ObservableMap disableBackPressInputStream = new ObservableMap<>(dispatchedRequests, responseMapper);
        ProcessingMapper processingMapper = new ProcessingMapper(this);
        // Emits one mapped value per processing relay value, starting with the seed from
        // getProcessing.
        ObservableMap processingStream = new ObservableMap<>(processing, processingMapper);
        // Output order is refresh, result, disable-back-press, then processing.
        return new IdentificationFlow.Output(refreshTrigger, resultStream, disableBackPressInputStream, processingStream);
    }

    /**
     * Returns the cached lazy value; it is null if state was null on the first read.
     */
    public final IdentificationRejectFragmentType getRejectFragmentType() {
        return (IdentificationRejectFragmentType)this.rejectFragmentType.getValue();
    }

    public final Identity getIdentity() {
        return (Identity)this.identity.getValue();
    }

    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo)this.userIdentificationInfo.getValue();
    }

    public final Boolean getProcessing() {
        return (Boolean)this.processing.getValue();
    }
}
