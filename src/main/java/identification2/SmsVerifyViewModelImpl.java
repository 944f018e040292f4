/*
 * Wires the verification screen. setup binds the router to the activity and view and stores the
 * navigation args. bind subscribes side effects for focus, auth, resend and contact presses into
 * one CompositeDisposable and returns the display streams. The phone number comes from args
 * through a lazy value, fixed the first time it is read. Resend waits for the router's result,
 * then runs a filtered confirmation request on an io thread before returning to the main thread.
 * Errors inside these inner requests are shown by the router and swallowed, so the outer
 * subscriptions keep running.
 */
package identification2;

import android.app.Activity;
import android.view.View;

import app.bindings.ResultDispatcher;
import app.bindings.ScreenEventConsumer;
import app.bindings.TupleCombiner;

import app.callbacks2.ActionDispatcher;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.SortFn;
import app.callbacks2.TaggedHandler;

import app.callback.AnalyticsEventConsumer;
import common.AuthErrorHandler;
import app.callback.ErrorHandler;
import app.callback.ScreenTrackingConsumer;
import app.callback.StepEventHandler;

import app.di.AnalyticsConsumer;

import app.identification3.CombinerFunction;
import app.identification3.EmailAddressRepository;
import app.callback.CallbackDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import mapper.MultiFunction;

import app.news.AnalyticsEventHandler;
import app.news.TrackingConsumer;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SmsVerifyViewModelImpl implements SmsVerifyViewModel {
    public final IdentificationRouter router;
    public final EmailAddressRepository authUseCase;
    public SmsVerifyFragmentArgs args;
    /**
     * Collects the subscriptions bind creates so they can be disposed together.
     */
    public final CompositeDisposable disposables;
    /**
     * Evaluated once on the first getValue and then cached. If args is still null at that moment,
     * the number stays null for this object's lifetime, so setup must run before the first read.
     */
    public final Lazy phoneNumber$delegate;

    public SmsVerifyViewModelImpl(IdentificationRouter router, EmailAddressRepository identificationSmsAuthUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(identificationSmsAuthUseCase, "identificationSmsAuthUseCase");
        this.router = router;
        this.authUseCase = identificationSmsAuthUseCase;
        this.disposables = new CompositeDisposable();
        // Reads the outer args field when invoked, not when constructed, which is why the lazy
        // value sees args assigned later by setup.
        final class PhoneNumberProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SmsVerifyFragmentArgs local = args;
                return local == null ? null : local.number;
            }

            PhoneNumberProvider() {
                super(0);
            }
        }
        this.phoneNumber$delegate = LazyKt.lazy(new PhoneNumberProvider());
    }

    /**
     * The router gets its view before bind's subscriptions call it. args must be set before
     * phoneNumber$delegate is first read.
     */
    public void setup(Activity activity, View view, SmsVerifyFragmentArgs args) {
        router.setActivity(activity);
        router.bindView(view);
        this.args = args;
    }

    public Output bind(Input input) {
        // processing is a single true followed by completion, not tied to any request.
        Observable processing = Observable.just(Boolean.TRUE);
        Observable editingDidBeginStream = input.editingDidBeginStream;
        Objects.requireNonNull(editingDidBeginStream);
        // Focus events must pass FOCUS_CHECK before reaching the consumer. The subscription is
        // added to disposables.
        DisposableKt.addTo(
                new ObservableFilter(editingDidBeginStream, SortFn.FOCUS_CHECK)
                        .subscribe(ScreenTrackingConsumer.VARIANT_16, AnalyticsEventConsumer.VARIANT_15,
                                Functions.EMPTY_ACTION),
                this.disposables);

        Observable onResumeTrigger = input.onResumeTrigger;
        Observable authCodeTextFieldStream = input.authCodeTextFieldStream;
        TupleCombiner stringPassthrough = TupleCombiner.stringPassthrough;
        Objects.requireNonNull(onResumeTrigger);
        Objects.requireNonNull(authCodeTextFieldStream, "other is null");
        // Enabled state is mapped from the code text. Each edit emits directly, and each resume
        // re-emits the latest text through withLatestFrom. A resume before any text has arrived
        // emits nothing, because withLatestFrom has no value yet.
        Observable buttonEnabled =
                new ObservableMap(
                        Observable.merge(
                                new ObservableWithLatestFrom(
                                        onResumeTrigger,
                                        stringPassthrough,
                                        authCodeTextFieldStream),
                                input.authCodeTextFieldStream),
                        MapperDispatcher.buyOrderReviewFilter);

        Observable authButtonPressedStream = input.authButtonPressedStream;
        Observable authCodeStream = input.authCodeTextFieldStream;
        Objects.requireNonNull(authButtonPressedStream);
        Objects.requireNonNull(authCodeStream, "other is null");
        // Pairs each auth press with the latest code text and drops presses before any text
        // exists. flatMap with unbounded concurrency lets requests from rapid presses overlap.
        Observable authCodeForToken =
                new ObservableWithLatestFrom(
                        authButtonPressedStream,
                        CombinerFunction.SELECT_STRING,
                        authCodeStream)
                        .flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE);
        // Any error that reaches this outer stream goes to AuthErrorHandler.IGNORE and ends the
        // subscription.
        DisposableKt.addTo(
                authCodeForToken.doOnNext(ScreenEventConsumer.ID_STEP1_TRACKER)
                        .subscribe(new CallbackDispatcher(this),
                                AuthErrorHandler.IGNORE, Functions.EMPTY_ACTION),
                this.disposables);

        // Resend presses move to the main thread, then wait for the router's result through
        // SmsVerifyCallback kind 0 before the step event is recorded.
        Observable resendStream =
                input.authCodeReSendButtonPressedStream.observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new SmsVerifyCallback(this, 0), false, Integer.MAX_VALUE)
                        .doOnNext(StepEventHandler.RESEND_CONFIRMED);
        MultiFunction isConfirmedFilter = MultiFunction.isConfirmedFilter;
        // Only results passing isConfirmedFilter trigger the confirmation request, started on an
        // io thread through SmsAuthCallback kind 0. That callback shows and swallows request
        // errors. The subscriber runs back on the main thread.
        DisposableKt.addTo(
                new ObservableFilter(resendStream, isConfirmedFilter)
                        .observeOn(Schedulers.io())
                        .flatMap(new SmsAuthCallback(this, 0), false, Integer.MAX_VALUE)
                        .doOnNext(ErrorHandler.sendCertificationResend)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new app.identification3.ActionDispatcher(this), AnalyticsEventHandler.silentError15Handler,
                                Functions.EMPTY_ACTION),
                this.disposables);

        // Contact presses record an analytics event before reaching ResultDispatcher.
        DisposableKt.addTo(
                input.contactButtonPressedStream.doOnNext(AnalyticsConsumer.certificationHelp)
                        .subscribe(new ResultDispatcher(this), TrackingConsumer.NOOP_12,
                                Functions.EMPTY_ACTION),
                this.disposables);

        Observable resumeStream = input.onResumeTrigger;
        TaggedHandler phoneNumberMapper = new TaggedHandler(this);
        Objects.requireNonNull(resumeStream);
        // Each resume is mapped through a TaggedHandler bound to this view model, and the result
        // becomes the infoText stream.
        Observable subscribeWithoutErrorPhoneNumberProvider =
                new ObservableMap(resumeStream, phoneNumberMapper);

        // autoAuthCode passes the input stream straight through.
        return new Output(
                processing,
                buttonEnabled,
                subscribeWithoutErrorPhoneNumberProvider,
                input.autoAuthCodeStream);
    }
}
