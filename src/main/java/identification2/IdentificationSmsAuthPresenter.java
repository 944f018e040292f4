/*
 * Wires the SMS auth screen's input streams into subscriptions and returns the streams the screen
 * reads back. bindView only hands the view to router, while bind builds every chain. Editing-began
 * events are filtered and then tracked. Next-button presses are paired with the latest text-field
 * value and passed through three stages before reaching ActionDispatcher. Each subscription lands
 * in the shared disposables holder, so calling bind again adds a second set rather than replacing
 * the first.
 */
package identification2;

import android.view.View;

import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import app.bindings.TrackingConsumer;
import app.callback.ErrorHandler;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import app.callbacks.Dispatcher;
import app.callbacks.ResponseMapper;
import app.callbacks2.TaggedHandler;
import app.di.AnalyticsConsumer;
import app.dispatch3.ItemSelector;
import app.identification3.ActionDispatcher;
import app.identification3.EmailAddressRepository;
import app.identification3.FunctionDispatcher;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Presenter for the SMS auth step. Each wiring result is passed to DisposableKt.addTo together with
 * disposables, the one holder this presenter creates.
 */
public final class IdentificationSmsAuthPresenter implements SmsAuthViewModel {

    /**
     * bindView forwards the view here.
     */
    public final SmsAuthView router;
    public final EmailAddressRepository identificationSmsAuthUseCase;
    /**
     * Created once per presenter and shared by every bind call, so disposing it cancels all
     * subscriptions made so far.
     */
    public final CompositeDisposable disposables;

    public IdentificationSmsAuthPresenter(SmsAuthView router, EmailAddressRepository identificationSmsAuthUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(identificationSmsAuthUseCase, "identificationSmsAuthUseCase");
        this.router = router;
        this.identificationSmsAuthUseCase = identificationSmsAuthUseCase;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void bindView(View view) {
        router.bindView(view);
    }

    @Override
    public SmsAuthViewModel.Output bind(SmsAuthViewModel.Input input) {

        // Emits true once and completes, whatever the input, so Output.processing never reports
        // false.
        final Observable processing = Observable.just(Boolean.TRUE);

        final Observable editingDidBeginStream = input.editingDidBeginStream;
        Objects.requireNonNull(editingDidBeginStream);
        // Only editing-began events accepted by hasFocusPassthrough reach CALL_TAPPED. Errors go
        // to SILENT_ERROR_11, and completion does nothing.
        final Observable callTappedStream = new ObservableFilter<>(editingDidBeginStream, ResponseMapper.hasFocusPassthrough);
        final Action emptyAction = Functions.EMPTY_ACTION;
        DisposableKt.addTo(callTappedStream.subscribe(StepEventHandler.CALL_TAPPED, TrackingConsumer.SILENT_ERROR_11, emptyAction), disposables);

        // Each text value is mapped through a Dispatcher bound to this presenter. Inner streams
        // run with no concurrency limit, and the first inner error ends the stream. Nothing
        // subscribes here, so the mapping runs only when a caller subscribes to the returned
        // Output, once per subscriber.
        final Observable resendCodeStream = input.textFieldStream.flatMap(new Dispatcher(this), false, Integer.MAX_VALUE);
        final Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        // sendCertificationResend sees each press as a side effect before the press is combined
        // with the text field.
        final Observable nextButtonTappedStream = input.nextButtonPressedStream
            .doOnNext(ErrorHandler.sendCertificationResend);
        final Observable textFieldStream = input.textFieldStream;
        // Checked before the ObservableWithLatestFrom combination below, so a missing textFieldStream fails here with
        // the message "other is null".
        Objects.requireNonNull(textFieldStream, "other is null");

        // Presses that arrive before textFieldStream has emitted anything are dropped. Later
        // presses carry its most recent value through stringPassthrough into TaggedHandler, and
        // callDialogAction observes each result.
        final Observable openSmsAuthCodeDialog = new ObservableWithLatestFrom<>(nextButtonTappedStream, FunctionDispatcher.stringPassthrough, textFieldStream)
            .flatMap(new TaggedHandler(this), false, Integer.MAX_VALUE)
            .doOnNext(AnalyticsConsumer.callDialogAction);

        // Last stage: dialog results pass through ItemSelector.DEFAULT_SELECTOR and
        // the code request. ActionDispatcher and SettingEventHandler.SUBMISSION_TAPPED are
        // the callbacks given to B.
        DisposableKt.addTo(
            new ObservableFilter<>(openSmsAuthCodeDialog, ItemSelector.DEFAULT_SELECTOR)
                .flatMap(new app.callbacks2.ActionDispatcher(this), false, Integer.MAX_VALUE)
                .subscribe(
                    new ActionDispatcher(this),
                    SettingEventHandler.SUBMISSION_TAPPED,
                    emptyAction
                ),
            disposables
        );

        // resendCodeStream is returned unsubscribed, so its work depends on the caller
        // subscribing.
        return new SmsAuthViewModel.Output(processing, resendCodeStream);
    }
}
