/*
 * Drives the email confirmation screen. bind stores the screen arguments and hands the view to the
 * router. transform then seeds a BehaviorRelay with the email from those arguments and wires the
 * resume, open-mail-app, resend and confirm inputs into subscriptions kept in disposables.
 * Subscribers that touch the UI receive values on the Android main thread. The output pairs a
 * one-shot true with an email stream drawn from the relay, so bind has to run before transform.
 */
package app.signup;

import android.view.View;

import analytics.AnalyticsConsumer;

import androidx.biometric.EmailResendMapper;

import app.bindings.ResultDispatcher;
import app.bindings.UiEventConsumer;

import callback.ErrorDispatcher;

import dispatch.DispatchFunction;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.veldaria.ui.SwitchFunction;

import app.repository.ExchangeMapper;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.identification.kyc.EkycLambda;

import app.settings.SettingsEventLogger;

import app.observer.ObserverDispatch;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import com.jakewharton.rxrelay3.BehaviorRelay;

import resend.ResendErrorHandler;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.news.TrackingConsumer;

import app.identification3.AuthRepository;
import app.identification3.UserRepository;

import ekyc.ViewActionHandler;

import identification6.ViewModelEventConsumer;

public final class EmailConfirmPresenterImpl implements EmailConfirmPresenter {
    public final EmailConfirmRouter router;
    public final UserRepository accountUseCase;
    public final AuthRepository sessionUseCase;
    public final CompositeDisposable disposables;
    /**
     * Resolves state's email on the first getValue and caches it, null included.
     */
    public final Lazy emailLazy;
    /**
     * Set by bind and read only through emailLazy.
     */
    public EmailConfirmFragmentArgs state;

    @Override
    public EmailConfirmPresenter.EmailConfirmOutput transform(EmailConfirmPresenter.EmailConfirmInput emailConfirmInput) {
        Observable observable = Observable.just(Boolean.TRUE);
        // createDefault rejects a null seed, so transform throws if bind has not supplied args
        // with an email. The relay then replays its latest email to each new subscriber.
        BehaviorRelay behaviorRelay = BehaviorRelay.createDefault((String)this.emailLazy.getValue());
        Observable onResumeTrigger = emailConfirmInput.onResumeTrigger;
        ViewModelEventConsumer viewModelEventConsumer = new ViewModelEventConsumer(behaviorRelay, 1);
        AnalyticsConsumer analyticsConsumer = AnalyticsConsumer.ERROR_HANDLER;
        Action emptyAction = Functions.EMPTY_ACTION;
        // Each resume event is handed to a consumer that holds the same relay.
        DisposableKt.addTo(onResumeTrigger.subscribe(viewModelEventConsumer, analyticsConsumer, emptyAction), this.disposables);
        // Open-mail-app presses are flattened with no concurrency limit, logged, then delivered on
        // the main thread.
        DisposableKt.addTo(emailConfirmInput.openEmailAppButtonPressedStream.flatMap(new EkycLambda(this), false, Integer.MAX_VALUE)
                .doOnNext(SettingsEventLogger.openMailAppLogger)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverDispatch(this), UiEventConsumer.errorDiscardD, emptyAction), this.disposables);
        // Resend presses are flattened with access to the relay, then filtered before a second
        // flatMap. Errors go to the resend handler and end that subscription.
        Observable resendStream = emailConfirmInput.emailReSendButtonPressedStream.flatMap(new EmailResendMapper(this, behaviorRelay), false, Integer.MAX_VALUE);
        DispatchFunction dispatchFunction = DispatchFunction.INSTANCE;
        DisposableKt.addTo(new ObservableFilter<>(resendStream, dispatchFunction).flatMap(new ViewActionHandler(this), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorDispatcher(this), ResendErrorHandler.INSTANCE, emptyAction), this.disposables);
        // The branch-0 mapper turns a failed status request into a router error and an empty
        // stream, so such a failure does not end this subscription.
        DisposableKt.addTo(emailConfirmInput.confirmButtonPressedStream.flatMap(new EmailConfirmMapper(this, 0), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this), TrackingConsumer.CONFIRM_ERROR, emptyAction), this.disposables);
        ExchangeMapper exchangeMapper = ExchangeMapper.NOT_BLANK;
        // Because the source is the BehaviorRelay, a new subscriber first receives its current
        // email, subject to the filter.
        ObservableFilter emailFilter = new ObservableFilter<>(behaviorRelay, exchangeMapper);
        SwitchFunction switchFunction = SwitchFunction.KIND_28;
        ObservableMap emailStream = new ObservableMap<>(emailFilter, switchFunction);
        return new EmailConfirmPresenter.EmailConfirmOutput(observable, emailStream);
    }

    @Override
    public void bind(View view, EmailConfirmFragmentArgs emailConfirmFragmentArgs) {
        this.router.setView(view);
        this.state = emailConfirmFragmentArgs;
    }

    public EmailConfirmPresenterImpl(EmailConfirmRouter emailConfirmRouter, UserRepository userRepository, AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter((Object)emailConfirmRouter, "router");
        Intrinsics.checkNotNullParameter((Object)userRepository, "accountUseCase");
        Intrinsics.checkNotNullParameter((Object)authRepository, "sessionUseCase");
        this.router = emailConfirmRouter;
        this.accountUseCase = userRepository;
        this.sessionUseCase = authRepository;
        this.disposables = new CompositeDisposable();
        // Reads state when the lazy is first resolved, which inside transform is the relay
        // seeding.
        final class EmailLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                EmailConfirmFragmentArgs emailConfirmFragmentArgs = EmailConfirmPresenterImpl.this.state;
                return emailConfirmFragmentArgs == null ? null : emailConfirmFragmentArgs.email;
            }

            public EmailLambda() {
                super(0);
            }
        }
        this.emailLazy = LazyKt.lazy(new EmailLambda());
    }
}
