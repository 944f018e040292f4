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

import je.o0_2;

import jp.torreza.android.entity.application.ui.OtherAppScheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mappers.SessionMapper;

import n2.s_2;

import app.identification3.ResultPairFunction;
import usecase.SessionUseCase;
import usecase.TwoFactorUseCase;

/**
 * Wires the two-factor screen's input streams to router actions. Every subscription made in
 * buildState is added to disposables, so they are all held in one place.
 */
public final class TwoFactorPresenter implements TwoFactorContract {
    public final TwoFactorUseCase twoFactorUseCase;
    public final SessionUseCase sessionUseCase;
    public final TwoFactorRouter router;
    public final ae.a_2 disposables;

    public TwoFactorPresenter(TwoFactorUseCase twoFactorUseCase, SessionUseCase sessionUseCase, TwoFactorRouter router) {
        Intrinsics.checkNotNullParameter(twoFactorUseCase, "twoFactorUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        Intrinsics.checkNotNullParameter(router, "router");
        this.twoFactorUseCase = twoFactorUseCase;
        this.sessionUseCase = sessionUseCase;
        this.router = router;
        this.disposables = new ae.a_2(0);
    }

    @Override
    public void attachViews(View view, FragmentManager manager) {
        this.router.setView(view);
        this.router.setFragmentManager(manager);
    }

    @Override
    public TwoFactorContract.State buildState(TwoFactorContract.Inputs inputs) {
        // The user id is looked up through SessionCallback mode 0 and then mapped to an email for
        // the returned state.
        zd.g_2 userIdStream = inputs.sessionStream
                .A(1L)
                .o(new SessionCallback(this, 0));
        SessionMapper emailMapper = SessionMapper.toEmail;
        je.k_2 emailStream = new je.k_2<>(userIdStream, emailMapper);

        // Both relays are created with an empty string and are updated by the two subscriptions
        // below. qrCodeRelay is also handed out in the returned state.
        ac.b_2 emailRelay = ac.b_2.I("");
        ac.b_2 qrCodeRelay = ac.b_2.I("");

        s_2.a(qe.d_2.a(
                inputs.sessionStream
                        .E(1L)
                        .n(new TaggedHandler(this), false, Integer.MAX_VALUE),
                null, null,
                new PairSubscriber(emailRelay, qrCodeRelay),
                3
        ), this.disposables);

        // A second path from the session stream fills the same two relays through PairSubscriber2.
        zd.g_2 sessionStream = inputs.sessionStream;
        androidx.biometric.e_2 relayCombiner = new androidx.biometric.e_2(emailRelay, qrCodeRelay);
        Objects.requireNonNull(sessionStream);
        je.k_2 pairStream = new je.k_2<>(sessionStream, relayCombiner);
        androidx.biometric.g_2 relayMapper = new androidx.biometric.g_2(emailRelay, qrCodeRelay);

        s_2.a(qe.d_2.a(
                new je.t_2<>(pairStream, relayMapper),
                null, null,
                new PairSubscriber2(emailRelay, qrCodeRelay),
                3
        ), this.disposables);

        zd.g_2 actionStream = inputs.appLinkStream
                .n(new ActionDispatcher(this), false, Integer.MAX_VALUE)
                .n(new TaggedAction(this), false, Integer.MAX_VALUE)
                .n(new LambdaAdapter(this), false, Integer.MAX_VALUE);

        TupleCombiner tupleCombiner = TupleCombiner.otherAppSchemePair;
        class OpenAppHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Triple triple = (Triple) param;
                Boolean hasInstalledApp = (Boolean) triple.getFirst();
                OtherAppScheme scheme = (OtherAppScheme) triple.getSecond();
                String uri = (String) triple.getThird();
                TwoFactorRouter router = TwoFactorPresenter.this.router;
                Intrinsics.checkNotNullExpressionValue(hasInstalledApp, "hasInstalledApp");
                Intent intent;
                // When the authenticator app is installed, the scheme builds the intent from the
                // received uri.
                if (hasInstalledApp) {
                    intent = scheme.createIntent(Uri.parse(uri));
                } else {
                    // The app is missing, so open its Play Store page instead
                    Objects.requireNonNull(scheme);
                    intent = new Intent("android.intent.action.VIEW");
                    int ordinal = scheme.ordinal();
                    String storeUrl;
                    // Only two schemes are handled here. Adding one to OtherAppScheme needs its
                    // own store address, or this throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        storeUrl = "https://play.google.com/store/apps/details?id=com.authy.authy";
                    } else {
                        storeUrl = "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2";
                    }
                    intent.setData(Uri.parse(storeUrl));
                    // Limiting the intent to the store package keeps other apps from handling the
                    // store link.
                    intent.setPackage("com.android.vending");
                }
                router.startActivity(intent);
                return Unit.INSTANCE;
            }

            OpenAppHandler() {
                super(1);
            }
        }

        s_2.a(qe.d_2.a(
                new o0_2<>(actionStream, tupleCombiner, emailRelay)
                        .v(yd.b_2.a()),
                null, null,
                new OpenAppHandler(),
                3
        ), this.disposables);

        // stringSelector drops the Unit from setupKeyStream and keeps the string from qrCodeRelay.
        // SetupKeyMapper then fetches that string as the setup key, and each result navigates to
        // the next screen.
        zd.g_2 setupKeyStream = inputs.setupKeyStream;
        DispatchFunction stringSelector = DispatchFunction.stringSelector;
        Objects.requireNonNull(setupKeyStream);

        class NavigateNextHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Unit unit = (Unit) param;
                TwoFactorPresenter.this.router.navigateToNext();
                return Unit.INSTANCE;
            }

            NavigateNextHandler() {
                super(1);
            }
        }

        s_2.a(qe.d_2.a(
                new o0_2<>(setupKeyStream, stringSelector, qrCodeRelay)
                        .n(new SetupKeyMapper(this, 0), false, Integer.MAX_VALUE),
                null, null,
                new NavigateNextHandler(),
                3
        ), this.disposables);

        zd.g_2 resultStream = inputs.resultStream;
        zd.g_2 signalStream = inputs.signalStream;
        ResultPairFunction resultFunction = ResultPairFunction.stringFromOrder;
        Objects.requireNonNull(resultStream);
        // Fails while the streams are being wired, rather than on the first emission, if the
        // signal stream is missing.
        Objects.requireNonNull(signalStream, "other is null");

        class NavigateSignInHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Unit unit = (Unit) param;
                TwoFactorPresenter.this.router.navigateToSignIn();
                return Unit.INSTANCE;
            }

            NavigateSignInHandler() {
                super(1);
            }
        }

        s_2.a(qe.d_2.a(
                new o0_2<>(resultStream, resultFunction, signalStream)
                        .n(new Dispatcher(this), false, Integer.MAX_VALUE)
                        .v(yd.b_2.a()),
                null, null,
                new NavigateSignInHandler(),
                3
        ), this.disposables);

        class NavigateMainHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Unit unit = (Unit) param;
                TwoFactorPresenter.this.router.navigateToMain();
                return Unit.INSTANCE;
            }

            NavigateMainHandler() {
                super(1);
            }
        }
        // Next events go straight to the main screen; retry events below return to the
        // authenticator step.
        zd.g_2 mainStream = inputs.nextStream
                .v(yd.b_2.a());
        s_2.a(qe.d_2.a(mainStream, null, null, new NavigateMainHandler(), 3), this.disposables);

        class NavigateAuthenticatorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                Intrinsics.checkNotNullParameter((Unit) param, "it");
                TwoFactorPresenter.this.router.navigateToAuthenticator();
                return Unit.INSTANCE;
            }

            NavigateAuthenticatorHandler() {
                super(1);
            }
        }
        zd.g_2 retryFlowStream = inputs.retryStream;
        s_2.a(qe.d_2.a(retryFlowStream, null, null, new NavigateAuthenticatorHandler(), 3), this.disposables);

        // Only the QR code relay and the email stream are exposed, and emailRelay stays internal.
        return new TwoFactorContract.State(qrCodeRelay, emailStream);
    }
}
