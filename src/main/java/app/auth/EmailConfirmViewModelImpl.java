package app.auth;

import android.content.Intent;
import android.view.View;

import app.identification.ActionDispatcher;
import app.identification3.UserRepository;
import app.lending.LendingUiCallback;
import app.settings.SettingsEventLogger;

import auth.EmailConfirmView;
import auth.EmailConfirmViewImpl;

import ekyc.ViewActionHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-in's email check screen (EmailAuthFragment). "Open the email app" asks the user
 * repository for the email app's intent (ViewActionHandler, errors through EmailSetupMapper),
 * logs it and starts it; "confirm" reads the user status again (errors through ActionDispatcher: a lost
 * session is an alert, anything else an error), and LendingUiCallback moves on when the email is
 * confirmed or shows email_confirm_error.
 */
public final class EmailConfirmViewModelImpl implements EmailConfirmViewModel {
    public final AuthRouter router;
    public final UserRepository accountUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public EmailConfirmView view;

    public EmailConfirmViewModelImpl(AuthRouter router, UserRepository accountUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
        this.router = router;
        this.accountUseCase = accountUseCase;
    }

    @Override
    public void attach(View view) {
        router.attach(view);
        this.view = new EmailConfirmViewImpl(view);
    }

    @Override
    public void transform(EmailConfirmInput input) {
        Observable intents = input.openEmailAppButtonPressedStream
                .flatMap((Function) new ViewActionHandler(this), false, Integer.MAX_VALUE)
                .doOnNext(SettingsEventLogger.openMailAppLogger);
        DisposableKt.addTo(intents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> router.startActivity((Intent) intent), Functions.emptyConsumer()), disposables);
        Function<Object, ObservableSource<Object>> readStatus = unit -> new ObservableOnErrorNext<Object>(
                (Observable) accountUseCase.getUserStatus().toObservable().observeOn(AndroidSchedulers.mainThread()),
                (Function) new ActionDispatcher(this));
        DisposableKt.addTo(input.confirmButtonPressedStream.flatMap((Function) readStatus, false, Integer.MAX_VALUE)
                .subscribe(new LendingUiCallback(this), Functions.emptyConsumer()), disposables);
    }
}
