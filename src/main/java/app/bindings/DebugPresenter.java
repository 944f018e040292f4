/*
 * Binds a debug settings screen to a session service with RxJava. Text fields and check boxes are
 * pushed into five PublishRelays, and transform builds every output from those relays. On each
 * resume, the trigger is flat-mapped by SourceCombineFunction, which receives the presenter and
 * all five relays. Each apply click samples the latest value of every relay and passes the
 * assembled value through MapperDispatcher.currencyRateMapper, TaggedHandler and
 * CallbackDispatcher2. Subscriptions made here go into one CompositeDisposable, while the returned
 * streams stay unsubscribed until the view subscribes to them.
 */
package app.bindings;

import android.app.Activity;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.callback.CallbackDispatcher2;
import app.callback.AuthErrorConsumer;
import app.callback.PasswordErrorConsumer;
import app.callback.UrlErrorConsumer;
import app.callback.UsernameErrorConsumer;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.TaggedHandler;
import app.dispatch3.ResponseMapper;
import app.identification3.ResultPairFunction;
import app.identification3.SessionService;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

public final class DebugPresenter implements ScreenViewModel {

    /**
     * Receives the Activity in bindView; the presenter itself keeps no Activity reference.
     */
    public final ViewLifecycle router;
    public final SessionService debugUseCase;

    /**
     * Holds every subscription transform makes, including the relay forwarders; a second call to
     * transform adds a second set next to the first.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DebugPresenter(SessionService debugUseCase, ViewLifecycle router) {

        // Both arguments are checked here, so a null fails at construction rather than later
        // inside transform.
        Intrinsics.checkNotNullParameter(debugUseCase, "debugUseCase");
        Intrinsics.checkNotNullParameter(router, "router");

        this.debugUseCase = debugUseCase;
        this.router = router;
    }

    @Override
    public void bindView(Activity activity) {
        router.attach(activity);
    }

    @Override
    public ScreenViewModel.Output transform(ScreenViewModel.Input input) {

        //////////////////////////////////
        // Dispatch UI events to use case
        //////////////////////////////////

        PublishRelay<String> urlInputForwarder = PublishRelay.create();
        // PublishRelay keeps no last value, so a subscriber attached after a push never sees that
        // push. The apply chain subscribes at the end of transform, so it only sees values
        // forwarded after that point.
        PublishRelay<String> usernameInputForwarder = PublishRelay.create();
        PublishRelay<String> passwordInputForwarder = PublishRelay.create();
        PublishRelay<Boolean> isAuthInputForwarder = PublishRelay.create();
        PublishRelay<Boolean> isSkipRecaptchaForwarder = PublishRelay.create();

        // onResume 時の処理
        // 回数制限なしの subscribe
        Observable initialDataSet = input.onResumeTrigger
            .flatMap(new SourceCombineFunction(
                this,
                urlInputForwarder,
                usernameInputForwarder,
                passwordInputForwarder,
                isAuthInputForwarder,
                isSkipRecaptchaForwarder
            ), false, Integer.MAX_VALUE);

        // チェックボックスの値の変更をリレーに転送するように subscribe
        DisposableKt.addTo(input.authCheckBoxChanges.subscribe(new BooleanRelayConsumer(isAuthInputForwarder, 0), AuthErrorConsumer.INSTANCE, Functions.EMPTY_ACTION), this.disposables);

        // 各テキストフィールドの値の変更をリレーに転送するように subscribe
        DisposableKt.addTo(input.urlTextChanges.subscribe(new UrlRelayConsumer(urlInputForwarder, 0), UrlErrorConsumer.INSTANCE, Functions.EMPTY_ACTION), this.disposables);

        // 各テキストフィールドの値の変更をリレーに転送するように subscribe
        DisposableKt.addTo(input.passwordTextChanges.subscribe(new PasswordRelayConsumer(passwordInputForwarder, 0), PasswordErrorConsumer.INSTANCE, Functions.EMPTY_ACTION), this.disposables);

        // 各テキストフィールドの値の変更をリレーに転送するように subscribe
        DisposableKt.addTo(input.usernameTextChanges.subscribe(new UsernameRelayConsumer(usernameInputForwarder, 0), UsernameErrorConsumer.INSTANCE, Functions.EMPTY_ACTION), this.disposables);

        // チェックボックスの値の変更をリレーに転送するように subscribe
        DisposableKt.addTo(SubscribersKt.subscribeBy(input.skipRecaptchaCheckBoxChangesStream, RxStubs.ON_ERROR, RxStubs.ON_COMPLETE, new SkipRecaptchaForwarder(isSkipRecaptchaForwarder)), this.disposables);

        /////////////////////////////////////////////
        // Combine isAuth and username for the output
        /////////////////////////////////////////////

        Observable buttonEnabled = new ObservableMap<>(
            Observable.combineLatest(
                isAuthInputForwarder,
                usernameInputForwarder,
                ConditionCombiner.stringBoolean),
            ResponseMapper.UsernameValidCheck);

        /////////////////////////////
        // Apply button: latest inputs
        /////////////////////////////

        Observable withUrl = new ObservableWithLatestFrom<>(input.applyButtonClicks, MappingFunction.FIRST_STRING, urlInputForwarder);
        // Each ObservableWithLatestFrom stage attaches the latest value of one more relay to the
        // click, with its combiner receiving the previous stage's value and the sampled one. A
        // click is dropped while any sampled relay has not emitted yet. Apply therefore does
        // nothing until URL, username, password and both check boxes have each produced a value.
        Observable withUsername = new ObservableWithLatestFrom<>(withUrl, ValueCombiner.stringPair, usernameInputForwarder);
        Observable withPassword = new ObservableWithLatestFrom<>(withUsername, ResultPairFunction.stringTriple, passwordInputForwarder);
        Observable withIsAuth = new ObservableWithLatestFrom<>(withPassword, MultiCaseBiFunction.quadrupleFactory, isAuthInputForwarder);
        Observable sessionTriggered = new ObservableWithLatestFrom<>(withIsAuth, TupleCombiner.quintupleFromQuadruple, isSkipRecaptchaForwarder);

        // The flatMap below uses Integer.MAX_VALUE concurrency, so requests from consecutive
        // clicks run side by side without cancelling each other. With delayErrors false, an error
        // from any of them ends this subscription.
        Observable sessionTriggerResult = new ObservableMap<>(sessionTriggered, MapperDispatcher.currencyRateMapper);

        // Subscribe for binding
        DisposableKt.addTo(sessionTriggerResult
                .flatMap(new TaggedHandler(this), false, Integer.MAX_VALUE)
                .subscribe(new CallbackDispatcher2(this), UiEventConsumer.errorDiscardA, Functions.EMPTY_ACTION), disposables);

        // buttonEnabled emits only after both the auth relay and the username relay have emitted,
        // then again on each later change of either (combineLatest). The auth relay is handed out
        // as it is, so the view sees every check box change forwarded after it subscribes.
        return new ScreenViewModel.Output(
                initialDataSet,
                isAuthInputForwarder,
                buttonEnabled
        );
    }

    // Forwards each skip-reCAPTCHA check box value to the relay
    public static final class SkipRecaptchaForwarder extends Lambda implements Function1 {
        public final PublishRelay<Boolean> relay;

        public SkipRecaptchaForwarder(PublishRelay<Boolean> relay) {
            // super(1) declares arity one for the Kotlin Lambda base class.
            super(1);
            this.relay = relay;
        }

        @Override
        public Object invoke(Object value) {
            // The unboxing cast relies on a non-null Boolean, which RxJava guarantees because it
            // forbids null items. Returning Unit.INSTANCE meets the Function1 contract that
            // subscribeBy expects for onNext.
            boolean checked = (Boolean) value;
            relay.accept(checked);
            return Unit.INSTANCE;
        }
    }

}
