/*
 * Drives the e-mail entry screen. On bind, each next-button press is paired with the latest e-mail
 * text and passed through an EkycLambda built with this presenter. The results go to an
 * ObserverDispatch, and errors go to ErrorHandler.ignoreErrorFirst. The subscription is kept in
 * the presenter's CompositeDisposable, and the returned processing stream is a constant true.
 */
package emailinput;

import android.view.View;

import app.callback.ErrorHandler;

import app.bindings.MappingFunction;

import app.identification.kyc.EkycLambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import java.util.Objects;

import kotlin.Unit;

import app.observer.ObserverDispatch;

import app.identification3.AuthRepository;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class EmailPresenterImpl implements EmailPresenter {
    public final AuthRepository sessionUseCase;
    public final Router router;
    public final CompositeDisposable disposables;

    public EmailPresenterImpl(AuthRepository sessionUseCase, Router router) {
        this.sessionUseCase = sessionUseCase;
        this.router = router;
        disposables = new CompositeDisposable();
    }

    @Override
    public void attachView(View view) {
        router.attachView(view);
    }

    @Override
    public EmailPresenter.PresenterOutput bind(EmailPresenter.PresenterInput input) {
        Observable<Boolean> processing = Observable.just(Boolean.TRUE);
        Observable<Unit> nextButtonPressedStream = input.nextButtonPressedStream;
        Observable<String> emailTextFieldStream = input.emailTextFieldStream;
        MappingFunction combiner = MappingFunction.FIRST_STRING;
        // withLatestFrom needs a non-null other stream. A press that arrives before any text has
        // been emitted is dropped, because there is no latest value to pair it with.
        Objects.requireNonNull(emailTextFieldStream, "other is null");
        // Each press of the next button takes the latest e-mail text
        DisposableKt.addTo(new ObservableWithLatestFrom<>(nextButtonPressedStream, combiner, emailTextFieldStream)
                .flatMap(new EkycLambda(this), false, Integer.MAX_VALUE)
                .subscribe(new ObserverDispatch(this), ErrorHandler.ignoreErrorFirst, Functions.EMPTY_ACTION),
                disposables);
        // Only processing is returned; it emits true once and completes.
        return new EmailPresenter.PresenterOutput(processing);
    }
}
