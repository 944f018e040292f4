/*
 * Drives the two-factor setup screen. transform wires each view trigger to router actions and
 * returns relay-backed output, while bind gives the router its view and fragment manager. The
 * first shown-screen trigger loads a pair of strings into emailRelay and qrCodeRelay, and later
 * triggers reload the user id. The open-app, copy-key, send, back and help triggers each get their
 * own subscription, all collected in one CompositeDisposable.
 */
package twofactor;

import app.adapter.LambdaAdapter;
import app.adapter.TaggedAction;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.bindings.TupleCombiner;

import app.callbacks.Dispatcher;

import app.callbacks2.ActionDispatcher;
import app.callbacks2.TaggedHandler;

import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import com.jakewharton.rxrelay3.BehaviorRelay;
import rx.extensions.SubscribeByKt;

import jp.torreza.android.entity.application.ui.OtherAppScheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callbacks2.DispatchFunction2;


import app.identification3.ResultPairFunction;
import app.identification3.AuthRepository;
import app.identification3.OtherAppSchemeRepository;

public final class TwoFactorPresenter implements TwoFactorAuthViewModel {
    public final OtherAppSchemeRepository twoFactorUseCase;
    public final AuthRepository sessionUseCase;
    public final TwoFactorRouter router;
    /**
     * Collects every subscription made in transform; disposing it stops all handlers at once.
     */
    public final CompositeDisposable disposables;

    public TwoFactorPresenter(OtherAppSchemeRepository twoFactorUseCase, AuthRepository sessionUseCase, TwoFactorRouter router) {
        Intrinsics.checkNotNullParameter(twoFactorUseCase, "twoFactorUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        Intrinsics.checkNotNullParameter(router, "router");
        this.twoFactorUseCase = twoFactorUseCase;
        this.sessionUseCase = sessionUseCase;
        this.router = router;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Only stores the view and manager on the router and touches no stream, so the router has them
     * before any handler below calls it.
     */
    @Override
    public void bind(View view, FragmentManager manager) {
        this.router.setView(view);
        this.router.setFragmentManager(manager);
    }

    @Override
    public TwoFactorAuthViewModel.Output transform(TwoFactorAuthViewModel.Input inputs) {
        // Skipping the first trigger leaves it to the one-shot load below. Each later trigger
        // fetches the user id again, and switchMap drops a lookup still running when a newer
        // trigger arrives.
        Observable userIdStream = inputs.onUnlockedScreenShownTrigger
                .skip(1L)
                .switchMap(new SessionCallback(this, 0));
        DispatchFunction2 emailMapper = DispatchFunction2.NON_EMPTY_STRING;
        // This filtered user-id stream is returned as the output's second stream.
        ObservableFilter emailStream = new ObservableFilter<>(userIdStream, emailMapper);

        // Both relays start as "", so withLatestFrom consumers and the output have a value before
        // loading, and observers first see the empty string.
        BehaviorRelay emailRelay = BehaviorRelay.createDefault("");
        BehaviorRelay qrCodeRelay = BehaviorRelay.createDefault("");

        // take(1) runs the initial load once, and the resulting Pair fills emailRelay and then
        // qrCodeRelay.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(
                inputs.onUnlockedScreenShownTrigger
                        .take(1L)
                        .flatMap(new TaggedHandler(this), false, Integer.MAX_VALUE),
                null, null,
                new PairSubscriber(emailRelay, qrCodeRelay),
                3
        ), this.disposables);

        Observable sessionStream = inputs.onUnlockedScreenShownTrigger;
        androidx.biometric.e_2 relayCombiner = new androidx.biometric.e_2(emailRelay, qrCodeRelay);
        Objects.requireNonNull(sessionStream);
        // Every shown trigger, including the first, passes through a filter and a map built from
        // both relays before PairSubscriber2 writes the result back into the same relays.
        ObservableFilter pairStream = new ObservableFilter<>(sessionStream, relayCombiner);
        androidx.biometric.g_2 relayMapper = new androidx.biometric.g_2(emailRelay, qrCodeRelay);

        DisposableKt.addTo(SubscribeByKt.subscribeBy(
                new ObservableMap<>(pairStream, relayMapper),
                null, null,
                new PairSubscriber2(emailRelay, qrCodeRelay),
                3
        ), this.disposables);

        // Each open-app click runs three flatMaps in turn, with each stage's items feeding the
        // next and no limit on concurrent inner streams.
        Observable actionStream = inputs.openAppButtonClickedTrigger
                .flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE)
                .flatMap(new TaggedAction(this), false, Integer.MAX_VALUE)
                .flatMap(new LambdaAdapter(this), false, Integer.MAX_VALUE);

        TupleCombiner tupleCombiner = TupleCombiner.otherAppSchemePair;
        // Receives the Triple built by the subscription below: installed flag, scheme and uri
        // string.
        class OpenAppHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Triple triple = (Triple) param;
                Boolean hasInstalledApp = (Boolean) triple.getFirst();
                OtherAppScheme scheme = (OtherAppScheme) triple.getSecond();
                String uri = (String) triple.getThird();
                TwoFactorRouter router = TwoFactorPresenter.this.router;
                // Guards the unboxing of the flag in the if below.
                Intrinsics.checkNotNullExpressionValue(hasInstalledApp, "hasInstalledApp");
                Intent intent;
                if (hasInstalledApp) {
                    // With the app present, the scheme builds the intent from the parsed uri.
                    intent = scheme.createIntent(Uri.parse(uri));
                } else {
                    // The app is missing, so open its Play Store page instead
                    Objects.requireNonNull(scheme);
                    intent = new Intent("android.intent.action.VIEW");
                    // Ordinals 0 and 1 each map to their app's store page. Any other scheme throws
                    // NoWhenBranchMatchedException, so a new OtherAppScheme constant needs its own
                    // branch.
                    int ordinal = scheme.ordinal();
                    String storeUrl;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        storeUrl = "https://play.google.com/store/apps/details?id=com.authy.authy";
                    } else {
                        storeUrl = "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2";
                    }
                    intent.setData(Uri.parse(storeUrl));
                    // Limiting the VIEW intent to that package makes only that app resolve it,
                    // rather than any handler of the web address.
                    intent.setPackage("com.android.vending");
                }
                router.startActivity(intent);
                return Unit.INSTANCE;
            }

            OpenAppHandler() {
                super(1);
            }
        }

        // TupleCombiner combines each action item with the latest emailRelay value into the Triple
        // read above. The handler runs on the main thread because it starts an activity.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(
                new ObservableWithLatestFrom<>(actionStream, tupleCombiner, emailRelay)
                        .observeOn(AndroidSchedulers.mainThread()),
                null, null,
                new OpenAppHandler(),
                3
        ), this.disposables);

        Observable setupKeyStream = inputs.copySetupKeyButtonClickedTrigger;
        DispatchFunction stringSelector = DispatchFunction.stringSelector;
        Objects.requireNonNull(setupKeyStream);

        class NavigateNextHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Unit unit = (Unit) param;
                TwoFactorPresenter.this.router.showCopiedMessage();
                return Unit.INSTANCE;
            }

            NavigateNextHandler() {
                super(1);
            }
        }

        // Each copy click takes the latest qrCodeRelay value through stringSelector, which returns
        // its second argument, and SetupKeyMapper copies it. Each item the copy emits then shows
        // the copied message.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(
                new ObservableWithLatestFrom<>(setupKeyStream, stringSelector, qrCodeRelay)
                        .flatMap(new SetupKeyMapper(this, 0), false, Integer.MAX_VALUE),
                null, null,
                new NavigateNextHandler(),
                3
        ), this.disposables);

        Observable resultStream = inputs.sendButtonClickedTrigger;
        Observable signalStream = inputs.authCodeTextEditStream;
        ResultPairFunction resultFunction = ResultPairFunction.stringFromOrder;
        Objects.requireNonNull(resultStream);
        // withLatestFrom drops send clicks made before the auth-code text stream has emitted, so
        // an early click does nothing.
        Objects.requireNonNull(signalStream, "other is null");

        class NavigateSignInHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Unit unit = (Unit) param;
                TwoFactorPresenter.this.router.showSuccessAndClose();
                return Unit.INSTANCE;
            }

            NavigateSignInHandler() {
                super(1);
            }
        }

        // Each click is combined with the latest code text and passed to Dispatcher. Only after
        // Dispatcher emits is success shown and the screen closed, on the main thread.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(
                new ObservableWithLatestFrom<>(resultStream, resultFunction, signalStream)
                        .flatMap(new Dispatcher(this), false, Integer.MAX_VALUE)
                        .observeOn(AndroidSchedulers.mainThread()),
                null, null,
                new NavigateSignInHandler(),
                3
        ), this.disposables);

        class NavigateMainHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Unit unit = (Unit) param;
                TwoFactorPresenter.this.router.close();
                return Unit.INSTANCE;
            }

            NavigateMainHandler() {
                super(1);
            }
        }
        Observable mainStream = inputs.backButtonClickedTrigger
                .observeOn(AndroidSchedulers.mainThread());
        // Back clicks are moved to the main thread before the screen is closed.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(mainStream, null, null, new NavigateMainHandler(), 3), this.disposables);

        class NavigateAuthenticatorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Intrinsics.checkNotNullParameter((Unit) param, "it");
                TwoFactorPresenter.this.router.openHelpPage();
                return Unit.INSTANCE;
            }

            NavigateAuthenticatorHandler() {
                super(1);
            }
        }
        Observable retryFlowStream = inputs.helpButtonTrigger;
        // Unlike the other navigation subscriptions, this one has no observeOn, so openHelpPage
        // runs on whichever thread the trigger emits.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(retryFlowStream, null, null, new NavigateAuthenticatorHandler(), 3), this.disposables);

        // qrCodeRelay itself is returned, so a subscriber gets its current value at once: ""
        // before the first load, then each refreshed value.
        return new TwoFactorAuthViewModel.Output(qrCodeRelay, emailStream);
    }
}
