/*
 * Connects the login screen's streams to sign-in behaviour. Email and password are combined into
 * pairs. Each sign-in press takes the latest pair, runs through ActionDispatcher and is delivered
 * on the main thread to ActionCallback. Forgot-password and about-Facebook taps go straight to
 * their own consumers. Every subscription is held in one CompositeDisposable shared across bind
 * calls.
 */
package login;

import android.view.View;

import app.callback.ErrorHandler;
import app.di.AnalyticsConsumer;
import app.identification.ActionDispatcher;
import app.identification3.ActionCallback;
import app.identification3.AuthRepository;
import app.news.AnalyticsEventHandler;
import app.observer.ObserverDispatch;
import app.observer.UiActionConsumer;
import app.pricealert2.StreamMapper;

import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;



import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * Sign-in presenter. Sign-in, forgot-password and about-Facebook taps are each subscribed, and
 * each subscription is added to disposables.
 */
public final class SignInPresenter implements LoginPresenter {
    public final LoginRouter router;
    public final AuthRepository sessionUseCase;
    /**
     * Shared by all bind calls; disposing it ends every subscription made here.
     */
    public final CompositeDisposable disposables;

    public SignInPresenter(LoginRouter router, AuthRepository sessionUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        this.router = router;
        this.sessionUseCase = sessionUseCase;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void attachView(View view) {
        router.setView(view);
    }

    @Override
    public LoginPresenter.Output bind(LoginPresenter.Input input) {

        // Emits true once and completes, whatever the input.
        Observable processing = Observable.just(Boolean.TRUE);

        // Emits nothing until both fields have emitted, then a new (email, password) pair whenever
        // either changes; for example, typing "a" then "p" yields ("a","p").
        Observable emailField = Observable.combineLatest(input.emailField, input.passwordField, new EmailPasswordZipper<>());

        Observable signInButtonPressed = input.signInButtonPressed;
        Objects.requireNonNull(signInButtonPressed);
        // Sign-in presses before both fields have emitted are dropped. The switch to the main
        // thread means ActionCallback, and whatever it does with router, runs where Android view
        // work is allowed.
        Observable signInFlow = new ObservableWithLatestFrom<>(
            signInButtonPressed,
            StreamMapper.selectPair,
            emailField
        )
            .flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE)
            .observeOn(AndroidSchedulers.mainThread());
        Action emptyAction = Functions.EMPTY_ACTION;
        DisposableKt.addTo(
            signInFlow.subscribe(
                new ActionCallback(this),
                ErrorHandler.ignoreErrorTwentySeventh,
                emptyAction
            ),
            disposables
        );

        // Runs on whatever thread the button stream emits on, since no scheduler switch is
        // applied.
        DisposableKt.addTo(
            input.forgetPasswordButtonPressed.subscribe(
                new ObserverDispatch(this),
                AnalyticsEventHandler.silentError28Handler,
                emptyAction
            ),
            disposables
        );

        DisposableKt.addTo(
            input.aboutFacebookLoginButtonPressed.subscribe(
                new UiActionConsumer(this),
                AnalyticsConsumer.withdrawStep,
                emptyAction
            ),
            disposables
        );

        // Only processing is exposed, and sign-in results surface through the subscriptions above
        // rather than through Output.
        return new LoginPresenter.Output(processing);
    }
}
