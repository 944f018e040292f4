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

import je.o0_2;

import n2.s_2;

import yk.h_2;

/**
 * Sign-in presenter. Sign-in, forgot-password and about-Facebook taps are each subscribed, and
 * each result is handed to s_2.a with disposables.
 */
public final class SignInPresenter implements LoginPresenter {
    public final LoginRouter router;
    public final AuthRepository sessionUseCase;
    public final ae.a_2 disposables;

    public SignInPresenter(LoginRouter router, AuthRepository sessionUseCase) {
        h_2.e(router, "router");
        h_2.e(sessionUseCase, "sessionUseCase");
        this.router = router;
        this.sessionUseCase = sessionUseCase;
        this.disposables = new ae.a_2(0);
    }

    @Override
    public void attachView(View view) {
        router.setView(view);
    }

    @Override
    public LoginPresenter.Output bind(LoginPresenter.Input input) {

        zd.g_2 processing = zd.g_2.r(Boolean.TRUE);

        // EmailPasswordZipper joins email and password into one pair. Each sign-in tap then picks
        // up that pair through StreamMapper.selectPair.
        zd.g_2 emailField = zd.g_2.h(input.emailField, input.passwordField, new EmailPasswordZipper<>());

        zd.g_2 signInButtonPressed = input.signInButtonPressed;
        Objects.requireNonNull(signInButtonPressed);
        zd.g_2 signInFlow = new o0_2<>(
            signInButtonPressed,
            StreamMapper.selectPair,
            emailField
        )
            .n(new ActionDispatcher(this), false, Integer.MAX_VALUE)
            .v(yd.b_2.a());
        ce.a_2 emptyAction = ee.a_2.c;
        s_2.a(
            signInFlow.B(
                new ActionCallback(this),
                ErrorHandler.ignoreErrorTwentySixth,
                emptyAction
            ),
            disposables
        );

        // The forgot-password and about-Facebook taps are wired separately and do not depend on
        // the sign-in flow.
        s_2.a(
            input.forgetPasswordButtonPressed.B(
                new ObserverDispatch(this),
                AnalyticsEventHandler.DEFAULT_HANDLER,
                emptyAction
            ),
            disposables
        );

        s_2.a(
            input.aboutFacebookLoginButtonPressed.B(
                new UiActionConsumer(this),
                AnalyticsConsumer.withdrawStep,
                emptyAction
            ),
            disposables
        );

        return new LoginPresenter.Output(processing);
    }
}
