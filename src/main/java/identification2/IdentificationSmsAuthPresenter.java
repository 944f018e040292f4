package identification2;

import android.view.View;

import java.util.Objects;

import je.k_2;
import je.o0_2;

import app.bindings.TrackingConsumer;
import app.callback.ErrorHandler;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import app.callbacks.Dispatcher;
import app.callbacks.ResponseMapper;
import app.callbacks2.TaggedHandler;
import app.callbacks2.VerificationCodeHandler;
import app.di.AnalyticsConsumer;
import app.dispatch3.ItemSelector;
import app.identification3.ActionDispatcher;
import app.identification3.EmailAddressRepository;
import app.identification3.FunctionDispatcher;

import n2.s_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for the SMS auth step. Each wiring result is passed to s_2.a together with
 * disposables, the one holder this presenter creates.
 */
public final class IdentificationSmsAuthPresenter implements SmsAuthViewModel {

    public final SmsAuthView router;
    public final EmailAddressRepository identificationSmsAuthUseCase;
    public final ae.a_2 disposables;

    public IdentificationSmsAuthPresenter(SmsAuthView router, EmailAddressRepository identificationSmsAuthUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(identificationSmsAuthUseCase, "identificationSmsAuthUseCase");
        this.router = router;
        this.identificationSmsAuthUseCase = identificationSmsAuthUseCase;
        this.disposables = new ae.a_2(0);
    }

    @Override
    public void bindView(View view) {
        router.bindView(view);
    }

    @Override
    public SmsAuthViewModel.Output bind(SmsAuthViewModel.Input input) {

        final zd.g_2 processing = zd.g_2.r(Boolean.TRUE);

        final zd.g_2 editingDidBeginStream = input.editingDidBeginStream;
        Objects.requireNonNull(editingDidBeginStream);
        final zd.g_2 callTappedStream = new k_2<>(editingDidBeginStream, ResponseMapper.PASSTHROUGH);
        final ce.a_2 emptyAction = ee.a_2.c;
        s_2.a(callTappedStream.B(StepEventHandler.CALL_TAPPED, TrackingConsumer.SILENT_ERROR_11, emptyAction), disposables);

        // This is built from textFieldStream, not from a resend tap, and is handed back through
        // Output instead of being subscribed here.
        final zd.g_2 resendCodeStream = input.textFieldStream.flatMap(new Dispatcher(this), false, Integer.MAX_VALUE);
        final ce.e_2<Object> emptyConsumer = ee.a_2.d;
        final zd.g_2 nextButtonTappedStream = input.nextButtonPressedStream
            .l(
                ErrorHandler.sendCertificationResend,
                emptyConsumer,
                emptyAction,
                emptyAction
            );
        final zd.g_2 textFieldStream = input.textFieldStream;
        // Checked before the o0_2 combination below, so a missing textFieldStream fails here with
        // the message "other is null".
        Objects.requireNonNull(textFieldStream, "other is null");

        // Next-button presses are paired with textFieldStream through
        // FunctionDispatcher.stringPassthrough, and each result goes to TaggedHandler for this
        // presenter.
        final zd.g_2 openSmsAuthCodeDialog = new o0_2<>(nextButtonTappedStream, FunctionDispatcher.stringPassthrough, textFieldStream)
            .n(new TaggedHandler(this), false, Integer.MAX_VALUE)
            .l(
                AnalyticsConsumer.callDialogAction,
                emptyConsumer,
                emptyAction,
                emptyAction
            );

        // Last stage: dialog results pass through ItemSelector.DEFAULT_SELECTOR and
        // VerificationCodeHandler. ActionDispatcher and SettingEventHandler.SUBMISSION_TAPPED are
        // the callbacks given to B.
        s_2.a(
            new k_2<>(openSmsAuthCodeDialog, ItemSelector.DEFAULT_SELECTOR)
                .n(new VerificationCodeHandler(this), false, Integer.MAX_VALUE)
                .B(
                    new ActionDispatcher(this),
                    SettingEventHandler.SUBMISSION_TAPPED,
                    emptyAction
                ),
            disposables
        );

        return new SmsAuthViewModel.Output(processing, resendCodeStream);
    }
}
