/*
 * Drives the identification screen by turning the view's input streams into output streams in one
 * convert call. The screen status is loaded whenever the view resumes, retry is pressed or a
 * submission succeeds. That single shared status stream feeds the upload status, identity, step,
 * status bar, info and error outputs. Send, contact, help, about-corporation and row-selection
 * events are subscribed inside convert, and every subscription is collected in disposables.
 * onViewCreated is expected before convert, so the router has its view when events arrive.
 */
package app.identification;

import android.view.View;

import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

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
import app.callbacks2.MapperDispatcher;
import app.mapper.ResponseMapper;
import app.callbacks2.SwitchMapper;
import app.callbacks2.SwitchMapper;
import app.settings.SettingsEventLogger;
import app.identification3.UserRepository;
import app.identification3.IdentificationStepProvider;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class IdentificationPresenter implements IdentificationViewContract {
    public androidx.fragment.app.FragmentActivity fragment = new androidx.fragment.app.FragmentActivity();
    public final UserRepository accountUseCase;
    public final IdentificationRejectView router;

    public final IdentificationStepProvider identificationUseCase;

    /**
     * Collects every subscription made in convert so they can be released together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each dependency is null-checked through Kotlin's Intrinsics, so a missing one fails at
     * construction instead of inside a stream later.
     */
    public IdentificationPresenter(final IdentificationRejectView router, final UserRepository accountUseCase, final IdentificationStepProvider identificationUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
        Intrinsics.checkNotNullParameter(identificationUseCase, "identificationUseCase");
        this.router = router;
        this.accountUseCase = accountUseCase;
        this.identificationUseCase = identificationUseCase;
    }

    @Override
    public void onViewCreated(final androidx.fragment.app.FragmentActivity fragment, final View view) {
        // A null fragment is replaced with a new FragmentActivity, so the field is never null.
        this.fragment = fragment == null ? new androidx.fragment.app.FragmentActivity() : fragment;
        this.router.attachView(view);
    }

    @Override
    public IdentificationViewContract.Output convert(final IdentificationViewContract.Input input) {
        // processing is returned to the view and also written by the submission chain below;
        // statusRelay is handed to the status loader and feeds the error output; submitFocusRelay
        // lets a finished submission reload the status.
        final PublishRelay<Boolean> processing = PublishRelay.create();
        final PublishRelay statusRelay = PublishRelay.create();
        final PublishRelay submitFocusRelay = PublishRelay.create();
        // share() makes the status load run once per trigger even though many outputs below derive
        // from this stream.
        final Observable statusStream = Observable.merge(input.onResumeTrigger, input.retryButtonStream, submitFocusRelay)
                .flatMap(new androidx.biometric.e_2(this, statusRelay), false, Integer.MAX_VALUE)
                .share();
        final Observable uploadStatusStream =
                new ObservableMap<>(statusStream, SwitchMapper.TO_IDENTITY)
                        .flatMap(new IdentityStatusFunction(this, 1), false, Integer.MAX_VALUE);
        final ObservableMap statusInfoStream = new ObservableMap<>(statusStream, SwitchMapper.TO_IDENTITY);
        final ObservableMap kycInfo1Stream = new ObservableMap<>(statusInfoStream, StatusFieldMapper.KYC_INFO);
        // Identity, step and bar-type outputs each flatMap the same shared status, the bar type by
        // asking the step provider for the next type through DispatchAdapter variant 0.
        final Observable identityStream = statusStream.flatMap(new IdentificationFlowFunction(this, 2), false, Integer.MAX_VALUE);
        final Observable stepStream =
                statusStream.flatMap(new IdentityFlatMapFunction(this, 1), false, Integer.MAX_VALUE)
                        .flatMap(new TaggedAction(this), false, Integer.MAX_VALUE);
        final Observable barTypeStream =
                statusStream.flatMap(new IdentityStatusFunction(this, 2), false, Integer.MAX_VALUE)
                        .flatMap(new DispatchAdapter(this), false, Integer.MAX_VALUE);
        final Observable identificationInfoStream =
                new ObservableMap<>(new ObservableMap<>(statusStream, SwitchMapper.TO_IDENTITY), ResponseMapper.IDENTITY_INFO)
                        .flatMap(new IdentificationFlowFunction(this, 0), false, Integer.MAX_VALUE);
        // Only resume triggers this stream; retry and submission do not.
        final Observable identification4InfoStream =
                input.onResumeTrigger.flatMap(new IdentityFlatMapFunction(this, 0), false, Integer.MAX_VALUE);

        final Observable didShowImageHelpStream = input.didSelectRowStream;
        // combineLatest emits only after all three sources have emitted once, then a Triple of the
        // newest values whenever any one changes.
        final Observable zipped2 =
                Observable.combineLatest(identificationInfoStream, new ObservableMap<>(statusStream, SwitchMapper.TO_IDENTITY), kycInfo1Stream, Triple::new);

        Objects.requireNonNull(didShowImageHelpStream);
        // Row selections are joined with the latest Triple; a selection made before zipped2 has
        // emitted is dropped.
        final Observable dd3 =
                new ObservableWithLatestFrom<>(
                        didShowImageHelpStream,
                        MultiCaseBiFunction.pairIndexWithLending,
                        zipped2);
        final Observable dd4 =
                dd3.doOnNext(
                        AnalyticsConsumer.idStepTracker);

        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(dd4.subscribe(new CallbackDispatcher(this), SettingsEventLogger.ignoreError10, Functions.EMPTY_ACTION), this.disposables);
        // Send presses are tracked, mapped through the status function, passed to the submission
        // dialog consumer, and then filtered by booleanIdentityFilter before the submission steps
        // run.
        final Observable dd5 =
                input.sendButtonPressedStream
                        .doOnNext(ScreenEventConsumer.ID_SUBMISSION_TRACKER).flatMap(new IdentityStatusFunction(this, 0), false, Integer.MAX_VALUE)
                        .doOnNext(new IdSubmissionDialogConsumer(this, 0));
        // processing is written once before the submission flatMaps run and once after they
        // finish, bracketing the work.
        final Observable dd6 =
                new ObservableFilter<>(dd5, MapperDispatcher.booleanIdentityFilter)
                        .doOnNext(new ResourceForwardingConsumer(processing, 11))
                        .flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE)
                        .flatMap(new androidx.biometric.g_2(this, processing), false, Integer.MAX_VALUE)
                        .flatMap(new IdentificationFlowFunction(this, 1), false, Integer.MAX_VALUE)
                        .doOnNext(new ValueForwardingConsumer(processing, 7));
        // Each completed submission is forwarded into submitFocusRelay, which is merged into
        // statusStream and so reloads the status.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(dd6.subscribe(new SwitchForwardingConsumer(submitFocusRelay, 8), FragmentEventConsumer.VARIANT_18, Functions.EMPTY_ACTION), this.disposables);

        // Each of these subscriptions has its own error consumer; an error ends that one
        // subscription without touching the others.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(input.contactButtonPressedStream.subscribe(new IdSubmissionDialogConsumer(this, 1), SettingEventHandler.THICKNESS_FAILURE, Functions.EMPTY_ACTION), this.disposables);

        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(input.helpButtonPressedStream.subscribe(new app.identification3.ActionDispatcher(this), StepEventHandler.REVIEW_FAILURE, Functions.EMPTY_ACTION), this.disposables);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(input.aboutCorporationButtonPressedStream.subscribe(new ResultDispatcher(this), TrackingConsumer.SILENT_ERROR_13, Functions.EMPTY_ACTION), this.disposables);

        // The error output is false on every status emission and true whenever statusRelay emits,
        // so a later successful load resets it to false.
        final ObservableMap falseWrapper = new ObservableMap<>(statusStream, DispatchFunction.falseSupplier);
        final Observable error = Observable.merge(falseWrapper, new ObservableMap<>(statusRelay, MapperDispatcher.trueSupplier));
        return new IdentificationViewContract.Output(processing, uploadStatusStream, identityStream, stepStream, barTypeStream, identification4InfoStream, error);
    }

}
