/*
 * Drives the password registration screen. transform creates a PublishRelay that serves as the
 * processing output and feeds the register button state. It rates the password on every text
 * change and combines a length check with the relay into the enabled flag. A register press takes
 * the latest password text, runs on the io scheduler through a flatMap that is also given the
 * relay, and reaches its subscriber on the main thread. Terms and privacy presses are subscribed
 * directly, and all subscriptions are kept in disposables.
 */
package app.signup;

import android.view.View;

import dispatch.PasswordStrengthMapper;

import app.bindings.ForwardingConsumer;
import app.bindings.MappingFunction;
import app.bindings.MixedForwardingConsumer;

import app.callback.SettingEventHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import flags.FlagInverter;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.identification.kyc.EkycLambda;

import app.lending.LendingUiCallback;

import app.observer.ObserverDispatch;
import observer.ObserverErrorHandler;
import app.observer.UiActionConsumer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper.MultiFunction;

import app.news.TrackingConsumer;

import app.identification3.AuthRepository;

import validation.LengthCheck;

public final class SignUpPresenterImpl implements SignUpPresenter {
    /**
     * Set by bind and null until then.
     */
    public PasswordRegisterFragmentArgs state;
    public final CompositeDisposable disposables;
    public final SignUpRouter router;
    /**
     * Resolves to the args' email field on the first getValue and caches it, null included.
     */
    public final Lazy passwordLazy;
    public final AuthRepository sessionUseCase;

    @Override
    public void bind(View view, PasswordRegisterFragmentArgs passwordRegisterFragmentArgs) {
        this.router.setView(view);
        this.state = passwordRegisterFragmentArgs;
    }

    public SignUpPresenterImpl(SignUpRouter signUpRouter, AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter((Object)signUpRouter, "router");
        Intrinsics.checkNotNullParameter((Object)authRepository, "sessionUseCase");
        this.router = signUpRouter;
        this.sessionUseCase = authRepository;
        // Reads state when the lazy is first resolved, not at construction.
        final class PasswordLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PasswordRegisterFragmentArgs passwordRegisterFragmentArgs = SignUpPresenterImpl.this.state;
                return passwordRegisterFragmentArgs == null ? null : passwordRegisterFragmentArgs.email;
            }

            public PasswordLambda() {
                super(0);
            }
        }
        this.passwordLazy = LazyKt.lazy(new PasswordLambda());
        this.disposables = new CompositeDisposable();
    }

    @Override
    public SignUpPresenter.SignUpOutput transform(SignUpPresenter.SignUpInput signUpInput) {
        // The processing relay. A PublishRelay does not replay, so a subscriber sees only values
        // pushed after it subscribes.
        PublishRelay publishRelay = PublishRelay.create();
        // The strength is rated again on every text event; a newer text drops the pending rating
        // of the older one.
        Observable strengthSource = signUpInput.passwordTextFieldStream.switchMap(new EkycLambda(this));
        MultiFunction strengthLevelMapper = MultiFunction.passwordStrengthMapper;
        // Each rating is turned into the output triple by the shared strength mapper.
        ObservableMap passwordStrength = new ObservableMap<>(strengthSource, strengthLevelMapper);
        Observable passwordTextFieldStream = signUpInput.passwordTextFieldStream;
        LengthCheck lengthCheck = LengthCheck.INSTANCE;
        Objects.requireNonNull(passwordTextFieldStream);
        // Produces one validity flag per text event, which feeds the enabled flag below.
        ObservableMap lengthValid = new ObservableMap<>(passwordTextFieldStream, lengthCheck);
        FlagInverter flagInverter = FlagInverter.INSTANCE;
        // Combines the length check on each text change with the inverted in-progress flag.
        // The button is enabled only while the length is valid and no request is in progress.
        Observable registerButtonEnabled = Observable.combineLatest(lengthValid, new ObservableMap<>(publishRelay, flagInverter).startWithItem(Boolean.TRUE),
                (lengthOk, notProcessing) -> (Boolean) lengthOk && (Boolean) notProcessing);
        Observable registerButtonPressedStream = signUpInput.registerButtonPressedStream;
        Observable passwordStream = signUpInput.passwordTextFieldStream;
        MappingFunction secondString = MappingFunction.SECOND_STRING;
        Objects.requireNonNull(registerButtonPressedStream);
        Objects.requireNonNull(passwordStream, "other is null");
        // Each register press is paired with the most recent password text, and presses made
        // before any text event are dropped.
        Observable registerStream = new ObservableWithLatestFrom<>(registerButtonPressedStream, secondString, passwordStream);
        ForwardingConsumer forwardingConsumer = new ForwardingConsumer(publishRelay, 7);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // The relay is handed to a consumer before the request, to the flatMap, and to a consumer
        // after it. The request runs on the io scheduler and the subscriber on the main thread. An
        // error that reaches the subscriber ends this subscription, after which register presses
        // start no more requests.
        DisposableKt.addTo(registerStream.doOnNext(forwardingConsumer).observeOn(Schedulers.io())
                .flatMap(new PasswordStrengthMapper(this, publishRelay), false, Integer.MAX_VALUE)
                .doOnNext(new MixedForwardingConsumer(publishRelay, 12))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LendingUiCallback(this), TrackingConsumer.REGISTER_ERROR, emptyAction), this.disposables);
        // Terms presses go straight to the dispatcher, with no thread switch.
        DisposableKt.addTo(signUpInput.termsOfServiceButtonPressedStream.subscribe(new ObserverDispatch(this), SettingEventHandler.DEFAULT_FAILURE, emptyAction), this.disposables);
        DisposableKt.addTo(signUpInput.privacyPolicyButtonPressedStream.subscribe(new UiActionConsumer(this), ObserverErrorHandler.INSTANCE, emptyAction), this.disposables);
        // The relay itself is returned as the processing output.
        return new SignUpPresenter.SignUpOutput(passwordStrength, registerButtonEnabled, publishRelay);
    }
}
