/*
 * Presents the SMS code screen. `attach` hands the view to the router and keeps the navigation
 * arguments in `state`. `transform` wires the input streams to actions and puts every subscription
 * it makes into one `CompositeDisposable`. The first resume starts work through
 * `ViewActionHandler`. Auth and resend presses run through their own flatMap handlers, switch to
 * the main thread and deliver results to `ResultConsumer` and `ResultDispatcher`. Help presses go
 * to `ObserverDispatch`. The returned output combines a constant true stream, a stream mapping
 * each resume to the argument number, and the auto-filled code stream unchanged.
 */
package app.auth;

import android.view.View;

import app.callback.ErrorEventConsumer;
import app.callback.FragmentEventConsumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.bindings.ResultDispatcher;
import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;
import app.ekyc2.IdentificationCallback;
import app.identification.callbacks.SkipButtonTask;
import app.identification3.AuthRepository;
import app.observer.ObserverDispatch;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.settings.SettingsEventLogger;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.functions.Action;

import ekyc.ViewActionHandler;

import operators.FlatMapObservable;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AuthPresenter implements SmsAuthViewModel {
    /**
     * Collects every subscription created in `transform`.
     */
    public final CompositeDisposable disposables;
    public final SmsRouter router;
    public final AuthRepository sessionUseCase;
    /**
     * Stays null until `attach` runs; `ValueMapper` reads it on each resume and falls back to an
     * empty string while it is null.
     */
    public SmsAuthFragmentArgs state;

    @Override
    public void attach(View view, SmsAuthFragmentArgs smsAuthFragmentArgs) {
        this.router.attach(view);
        this.state = smsAuthFragmentArgs;
    }

    public AuthPresenter(SmsRouter router, AuthRepository sessionUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        this.router = router;
        this.sessionUseCase = sessionUseCase;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public SmsAuthViewModel.SmsAuthOutput transform(SmsAuthViewModel.SmsAuthInput smsAuthInput) {
        // A single constant true value, emitted once to each subscriber.
        Observable<Boolean> just = Observable.just(Boolean.TRUE);
        Observable observable = smsAuthInput.onResumeTrigger;
        // Kind 0 maps each resume trigger to `state.number`. Because `state` is read per emission,
        // a later `attach` changes what the next resume yields.
        ValueMapper valueMapper = new ValueMapper(this, 0);
        Objects.requireNonNull(observable);
        FlatMapObservable flatMapObservable = new FlatMapObservable(observable, valueMapper);

        // `take(1)` limits this work to the first resume, even if the screen resumes again. Errors
        // go to the screen's error consumer rather than ending the app.
        Observable flatMap = smsAuthInput.onResumeTrigger.take(1L).flatMap(new ViewActionHandler(this), false, Integer.MAX_VALUE);
        UiEventConsumer consumer = UiEventConsumer.errorDiscardK;
        ScreenEventConsumer errorHandler = ScreenEventConsumer.SMS_AUTH_ERROR;
        Action action = Functions.EMPTY_ACTION;
        DisposableKt.addTo(flatMap.subscribe(consumer, errorHandler, action), this.disposables);

        // Results are observed on the Android main thread because the consumers touch the router
        // and views. `ResultConsumer` kind 0 opens the tabs on every emission.
        DisposableKt.addTo(smsAuthInput.authButtonPressedStream.flatMap(new IdentificationCallback(this), false
                , Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this), ErrorEventConsumer.ERROR_HANDLER
                , action), this.disposables);
        DisposableKt.addTo(smsAuthInput.reSendAuthCodeButtonPressedStream.flatMap(new SkipButtonTask(this), false
                , Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(this), FragmentEventConsumer.VARIANT_26
                , action), this.disposables);
        // Help presses have no `observeOn`, so `ObserverDispatch` runs on whatever thread the help
        // stream emits on.
        DisposableKt.addTo(smsAuthInput.authCodeHelpButtonPressedStream.subscribe(new ObserverDispatch(this), SettingsEventLogger.errorHandlerK, action), this.disposables);
        return new SmsAuthViewModel.SmsAuthOutput(just, flatMapObservable, smsAuthInput.autoAuthCodeStream);
    }
}
