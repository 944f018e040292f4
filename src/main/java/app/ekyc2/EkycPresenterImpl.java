/*
 * Drives the identification tutorial screen. bindView hands the view to the router and stores the
 * screen arguments, and createPresenter wires the screen's input streams into one output stream
 * and two subscriptions. The document type and user info come from the stored arguments through
 * lazies, so bindView has to run before either is first read. Resume events pass through a filter,
 * a map and a flatMap to become the second output stream. Next-button and help-button presses are
 * subscribed here, and their subscriptions are kept in disposables; the first output stream emits
 * one true and completes.
 */
package app.ekyc2;

import android.view.View;

import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;

import app.callback.CallbackDispatcher;
import consumer.ErrorLogger;
import app.callback.CallbackDispatcher2;

import app.identification.ActionDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.identification.callbacks.SkipButtonTask;

import java.util.Objects;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import app.callbacks2.TaggedHandler;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.identification3.EkycRepository;

public final class EkycPresenterImpl implements IdentificationContract {
    /**
     * Set by bindView and null until then; the lazies below read it once, on their first access.
     */
    public IdentificationEkycTutorialFragmentArgs state;
    /**
     * Caches the args' userInfo on the first getValue; if that happens before bindView, the cached
     * value stays null from then on.
     */
    public final Lazy userInfoLazy;
    /**
     * Caches the args' documentType on the first getValue, with the same rule: a read before
     * bindView caches null.
     */
    public final Lazy documentTypeLazy;

    /** The same user info under the name ActionDispatcher (kind 2) reads it by. */
    public final Lazy userInfo;

    /** The document type the tutorial was opened for, under the name ActionDispatcher reads. */
    public final IdentificationDocumentType getSelectedDocument() {
        return getDocumentType();
    }
    /**
     * Collects the subscriptions made in createPresenter.
     */
    public final CompositeDisposable disposables;
    public final IdentificationView router;
    public final EkycRepository ekycUseCase;

    @Override
    public void bindView(View view, IdentificationEkycTutorialFragmentArgs args) {
        this.router.showView(view);
        this.state = args;
    }

    /**
     * Casts the cached lazy value; the result is null when the args held no type or bindView had
     * not run at first access.
     */
    public final IdentificationDocumentType getDocumentType() {
        return (IdentificationDocumentType)this.documentTypeLazy.getValue();
    }

    public EkycPresenterImpl(IdentificationView identificationView, EkycRepository ekycRepository) {
        Intrinsics.checkNotNullParameter(identificationView, "router");
        Intrinsics.checkNotNullParameter(ekycRepository, "ekycUseCase");
        this.router = identificationView;
        this.ekycUseCase = ekycRepository;
        this.disposables = new CompositeDisposable();
        // Reads state when the lazy is first resolved, not when it is created here in the
        // constructor.
        final class DocumentTypeLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                IdentificationEkycTutorialFragmentArgs args = EkycPresenterImpl.this.state;
                return args == null ? null : args.documentType;
            }

            public DocumentTypeLambda() {
                super(0);
            }
        }
        this.documentTypeLazy = LazyKt.lazy(new DocumentTypeLambda());
        final class UserInfoLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                IdentificationEkycTutorialFragmentArgs args = EkycPresenterImpl.this.state;
                return args == null ? null : args.userInfo;
            }

            public UserInfoLambda() {
                super(0);
            }
        }
        this.userInfoLazy = LazyKt.lazy(new UserInfoLambda());
        // The same Lazy instance as userInfoLazy, so both fields resolve and cache together.
        this.userInfo = this.userInfoLazy;
    }

    @Override
    public IdentificationContract.Output createPresenter(IdentificationContract.Input input) {
        // One-shot stream that emits true once and then completes.
        Observable observable = Observable.just(Boolean.TRUE);
        Observable onResumeTrigger = input.onResumeTrigger;
        IdentificationCallback identificationCallback = new IdentificationCallback(this);
        // The operator classes below are built directly and do not check their source, so this
        // makes a null stream fail here rather than at subscription.
        Objects.requireNonNull(onResumeTrigger);
        ObservableFilter resumeFilter = new ObservableFilter<>(onResumeTrigger, identificationCallback);
        IdentificationCallback presenterFunction = new IdentificationCallback(this);
        // Resume events that pass the filter are mapped, then flattened with no concurrency limit;
        // with delayErrors false, the first error from any inner stream ends this output.
        Observable object = new ObservableMap<>(resumeFilter, presenterFunction).flatMap(new SkipButtonTask(this), false, Integer.MAX_VALUE);
        Observable nextButtonPressedStream = input.nextButtonPressedStream;
        ActionDispatcher presenterPredicate = new ActionDispatcher(this);
        Objects.requireNonNull(nextButtonPressedStream);
        ObservableFilter nextFilter = new ObservableFilter<>(nextButtonPressedStream, presenterPredicate);
        TaggedHandler actionDispatcher = new TaggedHandler(this);
        Observable nextObservable = new ObservableMap<>(nextFilter, actionDispatcher);
        UiEventConsumer submissionVerificationTap = UiEventConsumer.submissionVerificationTap;
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // Each next-button value that passes the filter and map goes through the tap consumer
        // before the dispatcher; an error goes to the default error consumer and ends this
        // subscription.
        DisposableKt.addTo(nextObservable.doOnNext(submissionVerificationTap).subscribe(new CallbackDispatcher2(this), ScreenEventConsumer.DEFAULT_ERROR, emptyAction), this.disposables);
        // Help-button presses go straight to the dispatcher, and errors go to the logger, which
        // also ends this subscription.
        DisposableKt.addTo(input.helpButtonPressedStream.subscribe(new CallbackDispatcher(this), ErrorLogger.INSTANCE, emptyAction), this.disposables);
        return new IdentificationContract.Output(observable, object);
    }
}
