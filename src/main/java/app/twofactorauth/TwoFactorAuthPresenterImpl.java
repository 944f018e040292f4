package app.twofactorauth;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.auth.ResultConsumer;
import app.close.AppCloseActionFactory;
import app.errors.ErrorConsumer;
import app.identification.IdentificationCallback;
import app.identification.callbacks.SkipButtonTask;
import app.pricealert.ForwardingConsumer;
import app.sendaddress.StepForwardingErrorConsumer;
import app.sendaddress.UiActionConsumer;
import app.settings2.StateForwardingConsumer;
import app.text.TextExtensionKt;
import app.wallet.WalletAccountStatusObservable;
import ekyc.EkycStepDispatcher;
import ekyc.ErrorDispatcher;
import ekyc.ViewActionHandler;
import receive.address.WalletErrorConsumer;
import app.identification3.AuthRepository;
import app.identification3.TransferRepository;

import je.k_2;
import je.t_2;

import java.util.List;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Connects the screen's input streams to the repositories and the router. Every subscription goes
 * into disposables.
 */
public final class TwoFactorAuthPresenterImpl implements TwoFactorAuthPresenter {

    public final TwoFactorAuthRouter router;
    public final TransferRepository sendCurrencyUseCase;
    public final AuthRepository sessionUseCase;
    public final ae.a_2 disposables = new ae.a_2(0);

    @Nullable
    public RecordCountdownRunnable arguments;

    public TwoFactorAuthPresenterImpl(
            @NonNull final TwoFactorAuthRouter router,
            @NonNull final AuthRepository sessionUseCase,
            @NonNull final TransferRepository sendCurrencyUseCase
    ) {
        this.router = router;
        this.sessionUseCase = sessionUseCase;
        this.sendCurrencyUseCase = sendCurrencyUseCase;
    }

    /**
     * Returns null while arguments is unset, which means before bind.
     */
    public final Lazy lazyFirstArg = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            RecordCountdownRunnable recordCountdownRunnable = TwoFactorAuthPresenterImpl.this.arguments;
            if (recordCountdownRunnable == null) {
                return null;
            }
            return recordCountdownRunnable.first;
        }
    });

    /**
     * Same as lazyFirstArg, but for the second field of arguments.
     */
    public final Lazy lazySecondArg = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            RecordCountdownRunnable recordCountdownRunnable = TwoFactorAuthPresenterImpl.this.arguments;
            if (recordCountdownRunnable == null) {
                return null;
            }
            return recordCountdownRunnable.second;
        }
    });

    @Override
    public void bind(@NonNull FragmentActivity fragment, @NonNull View view, @NonNull RecordCountdownRunnable arguments) {
        router.setFragment(fragment);
        router.setView(view);

        this.arguments = arguments;
    }

    @NonNull
    @Override
    public TwoFactorAuthPresenter.Output transform(@NonNull final TwoFactorAuthPresenter.Input input) {

        final zd.g_2 processing = zd.g_2.r(Boolean.TRUE);

        // shouldShowKeyboard is this relay itself. Only the screen-shown and pause subscriptions
        // below feed it.
        final ac.c_2<Boolean> shouldShowKeyboardRelay = new ac.c_2<>();

        final zd.g_2<Boolean> shouldShowKeyboard = shouldShowKeyboardRelay;

        final zd.g_2 onDiscardedScreenShownTrigger = input.onUnlockedScreenShownTrigger.skip(1L);

        final zd.g_2 unLock = onDiscardedScreenShownTrigger
                .o(new IdentificationCallback(this));

        final k_2 clipBoardText = new k_2<>(unLock, TextExtensionKt.NON_EMPTY_STRING);

        final k_2 authCodeText = new k_2<>(input.authCodeTextFieldStream, new EkycStepDispatcher(this));

        final zd.g_2 authCodeResult = new t_2<>(authCodeText, new ViewActionHandler(this))
                .n(new app.ekyc2.IdentificationCallback(this), false, Integer.MAX_VALUE)
                .v(yd.b_2.a());

        // Each subscription is added to disposables so they can be released together. Nothing in
        // transform removes them.
        n2.s_2.a(authCodeResult.B(
                new ResultConsumer(this),
                WalletErrorConsumer.INSTANCE,
                ee.a_2.c
        ), disposables);

        n2.s_2.a(qe.d_2.a(input.openAuthAppButtonPressedStream
                .flatMap(new SkipButtonTask(this), false, Integer.MAX_VALUE)
                        .v(yd.b_2.a()), null, null, it -> {
                    // The raw cast expects the stream from IdentificationMenuCallback to carry a
                    // List of OtherAppScheme.
                    router.showAuthAppChooser((List) it);
                    return Unit.INSTANCE;
                }, 3), disposables);

        n2.s_2.a(input.helpButtonPressedStream
                .B(new UiActionConsumer(this),
                        ErrorConsumer.INSTANCE,
                        ee.a_2.c
                ), disposables);

        n2.s_2.a(input.resetButtonPressedStream
                .B(
                        new ErrorDispatcher(this),
                        StepForwardingErrorConsumer.INSTANCE,
                        ee.a_2.c
                ), disposables);

        // onUnlockedScreenShownTrigger is subscribed here directly as well, separately from the
        // unlock chain that feeds clipBoardText.
        n2.s_2.a(input.onUnlockedScreenShownTrigger
                .B(
                        new StateForwardingConsumer(shouldShowKeyboardRelay, 11),
                        AppCloseActionFactory.INSTANCE,
                        ee.a_2.c
                ), disposables);

        n2.s_2.a(input.onPauseTrigger
                .B(
                        new ForwardingConsumer(shouldShowKeyboardRelay, 9),
                        WalletAccountStatusObservable.INSTANCE,
                        ee.a_2.c
                ), disposables);

        return new TwoFactorAuthPresenter.Output(
                processing,
                clipBoardText,
                shouldShowKeyboard
        );
    }
}
