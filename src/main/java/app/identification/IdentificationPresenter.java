package app.identification;

import android.view.View;

import java.util.Objects;

import je.o0_2;

import app.adapter.TaggedAction;
import app.settings2.AnalyticsConsumer;
import app.settings2.ValueForwardingConsumer;
import app.callback.CallbackDispatcher;
import app.callback.FragmentEventConsumer;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import app.bindings.MultiCaseBiFunction;
import app.bindings.ResourceForwardingConsumer;
import app.bindings.ResultDispatcher;
import app.bindings.ScreenEventConsumer;
import app.bindings.SwitchForwardingConsumer;
import app.bindings.TrackingConsumer;
import app.dispatch3.DispatchFunction;
import app.mappers.StatusFieldMapper;
import app.mappers.StatusMapper;
import app.operators.ReviewFilter;
import app.callbacks2.SwitchMapper;
import app.responses.ResponseMapper;
import app.settings.SettingsEventLogger;
import app.usecase.AccountUseCase;
import app.usecase.AddressInputConsumer;
import app.identification3.IdentificationStepProvider;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationPresenter implements IdentificationViewContract {
    /**
     * Starts as a fresh instance, so the field is non-null before attach runs.
     */
    public androidx.fragment.app.FragmentActivity fragment = new androidx.fragment.app.FragmentActivity();
    public final AccountUseCase accountUseCase;
    public final IdentificationRejectView router;

    public final IdentificationStepProvider identificationUseCase;

    /**
     * Every subscription made in bind is added here, and none is held anywhere else.
     */
    public final ae.a_2 disposables = new ae.a_2(0);

    public IdentificationPresenter(final IdentificationRejectView router, final AccountUseCase accountUseCase, final IdentificationStepProvider identificationUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
        Intrinsics.checkNotNullParameter(identificationUseCase, "identificationUseCase");
        this.router = router;
        this.accountUseCase = accountUseCase;
        this.identificationUseCase = identificationUseCase;
    }

    @Override
    public void attach(final androidx.fragment.app.FragmentActivity fragment, final View view) {
        // A null fragment is replaced with a fresh instance instead of being stored.
        this.fragment = fragment == null ? new androidx.fragment.app.FragmentActivity() : fragment;
        this.router.attachView(view);
    }

    @Override
    public IdentificationViewContract.Output bind(final IdentificationViewContract.Input input) {
        final ac.c_2<Boolean> processing = new ac.c_2<>();
        final ac.c_2 statusRelay = new ac.c_2<>();
        final ac.c_2 submitFocusRelay = new ac.c_2<>();
        // Three sources feed the status load: the initial load, refresh, and submitFocusRelay.
        // submitFocusRelay is handed to the submit subscription below, so submission output can
        // start another status load.
        final zd.g_2 statusStream = zd.g_2.u(input.load, input.refresh, submitFocusRelay)
                .n(new androidx.biometric.e_2(this, statusRelay), false, Integer.MAX_VALUE)
                .z();
        final zd.g_2 uploadStatusStream =
                new je.t_2<>(statusStream, SwitchMapper.INSTANCE_22)
                        .n(new IdentityStatusFunction(this, 1), false, Integer.MAX_VALUE);
        final je.t_2 statusInfoStream = new je.t_2<>(statusStream, ResponseMapper.IDENTITY_UNWRAP);
        final je.t_2 kycInfo1Stream = new je.t_2<>(statusInfoStream, StatusFieldMapper.KYC_INFO);
        final zd.g_2 identityStream = statusStream.n(new IdentificationFlowFunction(this, 2), false, Integer.MAX_VALUE);
        final zd.g_2 stepStream =
                statusStream.n(new IdentityFlatMapFunction(this, 1), false, Integer.MAX_VALUE)
                        .n(new TaggedAction(this), false, Integer.MAX_VALUE);
        final zd.g_2 barTypeStream =
                statusStream.n(new IdentityStatusFunction(this, 2), false, Integer.MAX_VALUE)
                        .n(new DispatchAdapter(this), false, Integer.MAX_VALUE);
        final zd.g_2 identificationInfoStream =
                new je.t_2<>(new je.t_2<>(statusStream, StatusMapper.IDENTIFICATION_INFO), ResponseMapper.INFO_UNWRAP)
                        .n(new IdentificationFlowFunction(this, 0), false, Integer.MAX_VALUE);
        // Built from input.load alone, so neither refresh nor submission runs it again.
        final zd.g_2 identification4InfoStream =
                input.load.n(new IdentityFlatMapFunction(this, 0), false, Integer.MAX_VALUE);

        final zd.g_2 didShowImageHelpStream = input.didShowImageHelp;
        final zd.g_2 zipped2 =
                zd.g_2.i(identificationInfoStream, new je.t_2<>(statusStream, StatusFieldMapper.DOCUMENT_STATUS), kycInfo1Stream, Triple::new);

        // Throws NullPointerException at bind time when the input lacks didShowImageHelp, instead
        // of failing later inside the combined stream.
        Objects.requireNonNull(didShowImageHelpStream);
        final zd.g_2 dd3 =
                new o0_2<>(
                        didShowImageHelpStream,
                        MultiCaseBiFunction.COMBINER,
                        zipped2);
        final zd.g_2 dd4 =
                dd3.l(
                        AnalyticsConsumer.idStepTracker,
                        ee.a_2.d,
                        ee.a_2.c,
                        ee.a_2.c);

        n2.s_2.a(dd4.B(new CallbackDispatcher(this), SettingsEventLogger.errorHandlerH, ee.a_2.c), this.disposables);
        final zd.g_2 dd5 =
                input.submit
                        .l(ScreenEventConsumer.ID_SUBMISSION_TRACKER, ee.a_2.d, ee.a_2.c, ee.a_2.c).n(new IdentityStatusFunction(this, 0), false, Integer.MAX_VALUE)
                        .l(new IdSubmissionDialogConsumer(this, 0), ee.a_2.d, ee.a_2.c, ee.a_2.c);
        // processing is written at three points in this chain and is also returned in Output. The
        // view therefore watches the same relay that the submit flow updates.
        final zd.g_2 dd6 =
                new je.k_2<>(dd5, ReviewFilter.buyOrderReviewFilter)
                        .l(new ResourceForwardingConsumer(processing, 11), ee.a_2.d, ee.a_2.c, ee.a_2.c)
                        .n(new ActionDispatcher(this), false, Integer.MAX_VALUE)
                        .n(new androidx.biometric.g_2(this, processing), false, Integer.MAX_VALUE)
                        .n(new IdentificationFlowFunction(this, 1), false, Integer.MAX_VALUE)
                        .l(new ValueForwardingConsumer(processing, 7), ee.a_2.d, ee.a_2.c, ee.a_2.c);
        n2.s_2.a(dd6.B(new SwitchForwardingConsumer(submitFocusRelay, 8), FragmentEventConsumer.VARIANT_18, ee.a_2.c), this.disposables);

        n2.s_2.a(input.accept.B(new IdSubmissionDialogConsumer(this, 1), SettingEventHandler.THICKNESS_FAILURE, ee.a_2.c), this.disposables);

        n2.s_2.a(input.didSubmitAddress.B(new AddressInputConsumer(this), StepEventHandler.REVIEW_FAILURE, ee.a_2.c), this.disposables);
        n2.s_2.a(input.didSavePhoto.B(new ResultDispatcher(this), TrackingConsumer.SILENT_ERROR_13, ee.a_2.c), this.disposables);

        final je.t_2 falseWrapper = new je.t_2<>(statusStream, DispatchFunction.falseSupplier);
        // error merges two sources: one item for each statusStream item and one for each
        // statusRelay item. statusRelay is the relay passed to the status loader at the top of
        // bind.
        final zd.g_2 error = zd.g_2.t(falseWrapper, new je.t_2<>(statusRelay, StatusMapper.ALWAYS_TRUE));
        return new IdentificationViewContract.Output(processing, uploadStatusStream, identityStream, stepStream, barTypeStream, identification4InfoStream, error);
    }

}
