/*
 * Implements the agreement screen's presenter by wiring Rx pipelines. attach stores the Activity
 * and View on the router and keeps the navigation arguments; bind subscribes to the Input streams
 * and returns the Output. Resume events load documents through the use case, and agree-button
 * presses pass through confirmation and then submit the latest document list. Row selections go to
 * a callback, and each subscription bind creates is collected in disposables. The identity status
 * is read lazily from the arguments, so attach has to run before anything reads it.
 */
package app.identification.agreement;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import com.jakewharton.rxrelay3.BehaviorRelay;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.di.AnalyticsConsumer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;

import app.identification3.ActionCallback;
import app.identification3.DocumentInteractor;
import app.identification3.ResultPairFunction;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;

import app.bindings.ScreenEventConsumer;
import app.bindings.TupleCombiner;

import app.adapter.LambdaAdapter;

import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.SwitchMapper;
import app.callbacks2.TaggedHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dispatch3.DispatchFunction;

import io.reactivex.rxjava3.core.Observable;

public final class AgreementPresenterImpl implements AgreementPresenter {

    public final DocumentInteractor useCase;
    public final AgreementRouter router;
    public AgreementDocumentListArgs args;
    /**
     * Kotlin lazy caches its first result, including null, so a read before attach leaves the
     * status null for the presenter's lifetime, and the resume filter then rejects every event.
     */
    public final Lazy identityStatus;
    public final CompositeDisposable disposables;

    public AgreementPresenterImpl(AgreementRouter router, DocumentInteractor agreementsUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(agreementsUseCase, "agreementsUseCase");
        this.router = router;
        this.useCase = agreementsUseCase;
        this.disposables = new CompositeDisposable();
        this.identityStatus = LazyKt.lazy(new IdentityStatusProvider(this));
    }

    @Override
    public void attach(Activity activity, View view, AgreementDocumentListArgs args) {
        this.router.setActivity(activity);
        this.router.setView(view);
        this.args = args;
    }

    @Override
    public Output bind(Input input) {
        Observable processing = Observable.just(Boolean.TRUE);
        // Starts at FALSE and is set to TRUE by SubjectConsumer type 0 when the resume pipeline
        // yields a true result. It is read back only as the withLatestFrom source below; Output's
        // buttonEnabled is the agreement check stream.
        BehaviorRelay buttonEnabledSubject = BehaviorRelay.createDefault(Boolean.FALSE);
        Observable resumeTrigger = input.onResumeTrigger;
        IdentityStatusFilter statusFilter = new IdentityStatusFilter(this, 0);
        Objects.requireNonNull(resumeTrigger);
        // Resume events pass only once the identity status is known from the arguments.
        ObservableFilter filtered = new ObservableFilter<>(resumeTrigger, statusFilter);
        LambdaAdapter adapter = new LambdaAdapter(this);
        ObservableMap adapted = new ObservableMap<>(filtered, adapter);
        TupleCombiner combiner = TupleCombiner.identityStatusPair;
        // Pairs each adapted resume event with the relay's current value; no event is dropped here
        // because the relay holds a value from its default.
        ObservableWithLatestFrom transformed = new ObservableWithLatestFrom<>(adapted, combiner, buttonEnabledSubject);
        MapperDispatcher filter = MapperDispatcher.nonEmptyTextFilter;
        // flatMap runs with delayErrors false and unbounded concurrency, so overlapping resumes
        // run their inner requests in parallel and any inner error ends the whole chain through
        // onError.
        Observable mapped = new ObservableFilter<>(transformed, filter).flatMap(new CallbackDispatcher2(this), false, Integer.MAX_VALUE);
        SwitchMapper switchMapper = SwitchMapper.IS_TRUE;
        Observable switched = new ObservableFilter<>(mapped, switchMapper);
        SubjectConsumer onNext = new SubjectConsumer(buttonEnabledSubject, 0);
        ScreenEventConsumer onError = ScreenEventConsumer.AGREEMENT_ERROR;
        Action onComplete = Functions.EMPTY_ACTION;
        DisposableKt.addTo(switched.subscribe(onNext, onError, onComplete), this.disposables);
        // This is a cold stream, so each subscriber (the agree pipeline and the screen via Output)
        // triggers its own getDocuments call per resume. Load errors are shown by the router and
        // replaced with an empty stream, so the trigger keeps flowing. Unlike the button pipeline,
        // this stream has no identity-status filter.
        Observable documents = input.onResumeTrigger.flatMap(new IdentityStatusFilter(this, 1), false, Integer.MAX_VALUE);
        DisposableKt.addTo(input.didSelectRowStream.subscribe(new ActionCallback(this), AnalyticsConsumer.identityReview, onComplete), this.disposables);
        Observable<Boolean> agreementChecked = input.agreementCheckedStream;
        Observable agreePressed = input.agreeButtonPressedStream.flatMap(new TaggedHandler(this), false, Integer.MAX_VALUE);
        DispatchFunction dispatchFunction = DispatchFunction.confirmedPredicate;
        ObservableFilter filtered3 = new ObservableFilter<>(agreePressed, dispatchFunction);
        ResultPairFunction function3 = ResultPairFunction.listPassthrough;
        // Presses are confirmed by TaggedHandler and the confirmedPredicate filter, then paired
        // with the most recent document list; withLatestFrom drops presses that arrive before any
        // list has loaded. DocumentsMapper type 0 submits that list, and CallbackDispatcher
        // handles the result.
        DisposableKt.addTo(new ObservableWithLatestFrom<>(filtered3, function3, documents).flatMap(new DocumentsMapper(this, 0), false, Integer.MAX_VALUE).subscribe(new CallbackDispatcher(this), AnalyticsEventConsumer.INSTANCE, onComplete),
                this.disposables);
        return new Output(processing, agreementChecked, documents);
    }

    public static final class IdentityStatusProvider extends Lambda<IdentityStatus> implements Function0<IdentityStatus> {
        public final AgreementPresenterImpl this$0;

        public IdentityStatusProvider(AgreementPresenterImpl agreementPresenterImpl) {
            super(0);
            this.this$0 = agreementPresenterImpl;
        }

        @Override
        public IdentityStatus invoke() {
            AgreementPresenterImpl agreementPresenterImpl = this.this$0;
            AgreementDocumentListArgs identity = agreementPresenterImpl.args;
            // Null until attach has stored arguments.
            return identity == null ? null : identity.identityStatus;
        }
    }
}
