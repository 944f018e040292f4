/*
 * Drives the document selection screen by wiring its input streams into three selection branches,
 * a help button handler and a document type fetch. bindView stores the navigation arguments, which
 * three lazy properties unpack on first access and then cache. Helper callbacks all receive this
 * instance and read its fields and getters. Each selection is converted once and shared, then
 * split by filters on the first-submission and eKYC flags, and every subscription goes into one
 * CompositeDisposable.
 */
package app.identification.document;

import android.view.View;

import app.bindings.ResultDispatcher;
import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.ScreenTrackingConsumer;
import app.ekyc2.IdentificationCallback;
import app.identification.callbacks.SkipButtonTask;
import app.identification3.ActionDispatcher;
import app.identification3.EkycRepository;
import app.identification3.IdentificationStepProvider;
import app.news.TrackingConsumer;
import app.settings2.AnalyticsConsumer;

import com.jakewharton.rxrelay3.PublishRelay;

import ekyc.EkycStepDispatcher;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentSelectViewModelImpl implements DocumentSelectViewModel {

    public final IdentificationStepProvider identificationUseCase;
    public final EkycRepository ekycUseCase;
    public final EkycDocumentSelectView router;
    /**
     * Kotlin lazy values compute once on the first getValue and keep the result; read before
     * bindView sets args they cache null for good, so bindView must precede any emission that
     * reaches them.
     */
    public final Lazy userInfo;
    public final Lazy isFirstSubmit;
    public final Lazy isFromEkyc;
    /**
     * Collects every subscription that transform creates.
     */
    public final CompositeDisposable disposables;
    /**
     * The lazy initialisers read this field when they first run, not its value at construction
     * time.
     */
    public DocumentSelectFragmentArgs args;

    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo) this.userInfo.getValue();
    }

    /** The document type chosen last (IdentificationCallback kind 11 records it), null before any. */
    public jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType selectedDocument;

    public final jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType getSelectedDocument() {
        return selectedDocument;
    }

    /** getUserIdentificationInfo under the name app.identification.ActionDispatcher kind 10 reads. */
    public final UserIdentificationInfo getUserInfo() {
        return getUserIdentificationInfo();
    }

    /**
     * Null when args was unset on the first read; callers compare it with Intrinsics.areEqual
     * against true, so null counts as not a first submission.
     */
    public final Boolean getIsFirstSubmit() {
        return (Boolean) this.isFirstSubmit.getValue();
    }

    public DocumentSelectViewModelImpl(EkycDocumentSelectView router,
                                       IdentificationStepProvider identificationUseCase,
                                       EkycRepository ekycUseCase) {
        super();
        Intrinsics.checkNotNullParameter((Object) router, "router");
        Intrinsics.checkNotNullParameter((Object) identificationUseCase, "identificationUseCase");
        Intrinsics.checkNotNullParameter((Object) ekycUseCase, "ekycUseCase");
        this.router = router;
        this.identificationUseCase = identificationUseCase;
        this.ekycUseCase = ekycUseCase;
        this.disposables = new CompositeDisposable();
        this.userInfo = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return args == null ? null : args.info;
            }
        });
        this.isFirstSubmit = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return args == null ? null : Boolean.valueOf(args.isFirstSubmit);
            }
        });
        this.isFromEkyc = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return args == null ? null : Boolean.valueOf(args.isFromEkyc);
            }
        });
    }

    @Override
    public void bindView(View view, DocumentSelectFragmentArgs args) {
        // The router needs the view for every navigation and dialog, and args is kept for the lazy
        // properties to read later.
        this.router.attachView(view);
        this.args = args;
    }

    @Override
    public Output transform(Input input) {
        // A relay has no error or completion events, so the processing output never terminates; it
        // is handed to ProcessingRequestMapper and returned as Output.processing.
        final PublishRelay<Boolean> processing = PublishRelay.create();
        // Each resume trigger starts a new document type fetch; flatMap with delayErrors false and
        // unbounded concurrency lets overlapping fetches run side by side, and any fetch error
        // ends the stream. The results become Output.documentTypes.
        final Observable fetched = input.onResumeTrigger.flatMap(new ProcessingTrigger(this, 0), false, Integer.MAX_VALUE);
        // share multicasts one upstream subscription to the three filtered branches below, so
        // IdentificationCallback and the analytics hook run once per selection rather than once
        // per branch. Items are Pairs with a Boolean first slot and the selected document type
        // second, as the filters and DocumentSelectionMapper read them.
        final Observable selected = input
                .didSelectItemStream
                .flatMap(new IdentificationCallback(this), false, Integer.MAX_VALUE)
                .doOnNext(AnalyticsEventConsumer.INSTANCE)
                .share();

        // First submission outside the eKYC flow
        final Observable fetchedAndSelected = selected.filter(new ProcessingTrigger(this, 1));
        // Only selections that pass the non-eKYC first-submission filter reach SkipButtonTask and
        // then the processing request.
        final Observable selectedDocumentWithUserInfoObs = fetchedAndSelected.map(new SkipButtonTask(this));
        // Results move to the Android main thread before ResultDispatcher runs; an error goes to
        // AnalyticsConsumer.selectDocumentFragmentError and ends this branch for good.
        this.disposables.add(
                selectedDocumentWithUserInfoObs
                        .flatMap(new ProcessingRequestMapper(this, processing), false, Integer.MAX_VALUE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ResultDispatcher(this),
                                AnalyticsConsumer.selectDocumentFragmentError,
                                Functions.EMPTY_ACTION));

        // First submission coming from the eKYC flow
        final Observable selectedDocumentAndUserInfoForEkycObs = selected.filter(new DocumentSelectionMapper(this, 1));
        // EkycStepDispatcher maps each eKYC first-submission selection, and ActionDispatcher
        // consumes the result on the main thread.
        final Observable ekycStartedObservable = selectedDocumentAndUserInfoForEkycObs.map(new EkycStepDispatcher(this));
        this.disposables.add(
                ekycStartedObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ActionDispatcher(this),
                                app.di.AnalyticsConsumer.orderStep,
                                Functions.EMPTY_ACTION));

        // Each branch filters the shared stream on its own, so one selection reaches every branch
        // whose filter it passes.
        final Observable documentSelectedObservable = selected.filter(new app.identification.ActionDispatcher(this));
        // Maps each passing Pair to Triple(type, info, isFirstSubmit); the mapper throws
        // NullPointerException when args were never bound, which ends this branch.
        final Observable triggerActionObservable = documentSelectedObservable.map(new DocumentSelectionMapper(this, 0));
        this.disposables.add(
                triggerActionObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new CallbackDispatcher2(this),
                                TrackingConsumer.NOOP_15,
                                Functions.EMPTY_ACTION));

        // No observeOn here, so CallbackDispatcher runs on whatever thread the help stream emits
        // on.
        this.disposables.add(
                input.helpButtonPressedStream.subscribe(
                        new CallbackDispatcher(this),
                        ScreenTrackingConsumer.INSTANCE$13,
                        Functions.EMPTY_ACTION));
        // Each call adds four subscriptions to disposables, so calling transform twice on one
        // instance handles every event twice.
        return new Output((Observable) processing, fetched);
    }

}
