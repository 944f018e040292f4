/*
 * Wires a two-factor authentication screen's input streams to a router. bind hands the router the
 * view and fragment manager and stores the screen arguments. process then subscribes to help, auth
 * code, authenticator app and reset events, and returns an output pair for the caller to
 * subscribe. The router does the actual navigation, toasts and dialogs. Every subscription made in
 * process goes into one CompositeDisposable, so calling process again adds a second set of
 * subscriptions rather than replacing the first.
 */
package app.auth;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import ekyc.EkycStepDispatcher;
import ekyc.ViewActionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.identification.ActionDispatcher;

import app.ekyc2.IdentificationCallback;

import kotlin.jvm.internal.Lambda;

import app.identification.kyc.EkycLambda;

import app.callbacks2.DispatchFunction2;
import app.callbacks2.SortFn;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import rx.extensions.SubscribeByKt;

import app.identification3.AuthRepository;

import app.webpage.WebPage;

import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class TwoFactorAuthPresenter implements AuthContract {

    public final AuthRouter2 router;
    public final AuthRepository sessionUseCase;
    public TwoFactorAuthFragmentArgs state;
    /**
     * stateFirst yields the email and stateSecond the password from state. Each lazy reads state
     * only on first access and then keeps the result, so reading one before bind has stored state
     * caches null for good.
     */
    public final Lazy stateFirst;
    public final Lazy stateSecond;
    public final CompositeDisposable disposables;

    public TwoFactorAuthPresenter(AuthRouter2 router, AuthRepository sessionUseCase) {
        super();
        this.router = router;
        this.sessionUseCase = sessionUseCase;
        this.stateFirst = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                TwoFactorAuthFragmentArgs s = state;
                String r = (s == null) ? null : s.email;
                return r;
            }
        });
        this.stateSecond = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                TwoFactorAuthFragmentArgs s = state;
                String r = (s == null) ? null : s.password;
                return r;
            }
        });
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void bind(View view, FragmentManager fragmentManager, TwoFactorAuthFragmentArgs args) {
        router.attachView(view);
        router.showDialog(fragmentManager);
        state = args;
    }

    @Override
    public AuthContract.Output process(AuthContract.Input input) {
        // Emits a single TRUE to whoever subscribes to the returned output.
        Observable startSignal = Observable.just(Boolean.TRUE);

        Observable stream = input.windowFocusChanged;
        SortFn defaultFocus = SortFn.FOCUS_CHECK_ALT;
        Objects.requireNonNull(stream);
        ObservableFilter t1 = new ObservableFilter<>(stream, defaultFocus);
        // skip(1) drops the first focus value that passes the filter, and switchMap drops the
        // inner stream of the previous focus change when a new one arrives.
        Observable mapped = t1.skip(1L).switchMap(new ActionDispatcher(this));
        DispatchFunction2 nonEmpty = DispatchFunction2.NON_EMPTY_STRING;
        // Only strings accepted by NON_EMPTY_STRING reach the output; this stream is not
        // subscribed here but handed back to the caller.
        ObservableFilter focusedText = new ObservableFilter<>(mapped, nonEmpty);

        Observable helpClicks = input.helpClicks;
        // A help click opens the two-factor help page in the web view through the router; no error
        // or completion handler is passed.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(
                helpClicks,
                null,
                null,
                new Function1<Unit, Unit>() {
                    @Override
                    public Unit invoke(Unit it) {
                        WebPage webPage = WebPage.TWO_FACTOR_AUTH_HELP;
                        router.showMessage(webPage.getTitle(), webPage.getUrl());
                        return Unit.INSTANCE;
                    }
                },
                3
        ), disposables);

        Observable stream2 = input.authCodeText;
        EkycLambda fnA = new EkycLambda(this);
        Objects.requireNonNull(stream2);
        ObservableFilter mapped2 = new ObservableFilter<>(stream2, fnA);
        EkycStepDispatcher fnB = new EkycStepDispatcher(this);
        ObservableMap flow3 = new ObservableMap<>(mapped2, fnB);
        ViewActionHandler fnC = new ViewActionHandler(this);
        // flatMap runs each code's inner stream with unbounded concurrency and without delaying
        // errors, so results may arrive out of input order.
        Observable flow4 = flow3.flatMap(fnC, false, Integer.MAX_VALUE);
        // Results move to the main thread before navigateUp, which starts an activity from the
        // view's context.
        Observable flow5 = flow4.observeOn(AndroidSchedulers.mainThread());
        Function1 onError = null;
        Function0 onComplete = null;
        Function1 onNext = new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                router.navigateUp();
                return Unit.INSTANCE;
            }
        };
        DisposableKt.addTo(SubscribeByKt.subscribeBy(flow5, onError, onComplete, onNext, 3), disposables);

        Observable authKeyStream = input.openAuthAppClicks;
        IdentificationCallback fnE = new IdentificationCallback(this);
        // Each open-app click maps to a list of schemes; an empty list makes the router show an
        // error toast instead of a dialog.
        Observable otherApps = authKeyStream.flatMap(fnE, false, Integer.MAX_VALUE);
        Observable v2 = otherApps.observeOn(AndroidSchedulers.mainThread());
        Function1 onError2 = null;
        Function0 onComplete2 = null;
        Function1 onNext2 = new Function1<List, Unit>() {
            @Override
            public Unit invoke(List list) {
                List schemes = list;
                AuthRouter2 authRouter = router;
                authRouter.showOtherAppSchemes(schemes);
                return Unit.INSTANCE;
            }
        };
        DisposableKt.addTo(SubscribeByKt.subscribeBy(v2, onError2, onComplete2, onNext2, 3), disposables);

        Observable resetClicks = input.resetClicks;
        ResetHandler fnF = new ResetHandler();
        Function1 onNext3 = fnF;
        Function1 onError3 = null;
        Function0 onComplete3 = null;
        // A reset click opens the reset page through ResetHandler.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(resetClicks, onError3, onComplete3, onNext3, 3), disposables);

        return new AuthContract.Output(startSignal, focusedText);
    }

    /**
     * Single-argument function object for reset clicks; super(1) declares its arity to the Kotlin
     * Lambda base class.
     */
    private final class ResetHandler extends Lambda implements Function1 {
        ResetHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Object o) {
            WebPage page = WebPage.TWO_FACTOR_AUTH_RESET;
            router.showMessage(page.getTitle(), page.getUrl());
            return Unit.INSTANCE;
        }
    }
}
