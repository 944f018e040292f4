/*
 * Drives the transaction detail screen by wiring the screen's input streams to the account
 * operation repository and the router. bind loads the detail on each resume, runs a cancel flow of
 * confirmation, cancellation request and reload, and forwards row taps. Every loaded detail is
 * pushed into one PublishRelay, which also feeds the output and supplies the latest detail to the
 * cancel flow. The operation comes from the navigation arguments through a lazy value, so
 * attachView has to run before anything reads it. The helper classes in this package receive this
 * presenter and read its router, useCase and operation.
 */
package app.transactionhistory;

import android.view.View;

import app.bindings.ForwardingConsumer;
import app.bindings.ResourceForwardingConsumer;
import app.bindings.ResultDispatcher;
import app.bindings.TupleCombiner;
import app.callback.ScreenTrackingConsumer;
import app.di.AnalyticsConsumer;
import app.veldaria.ui.SwitchFunction;
import app.ekyc2.IdentificationCallback;
import app.history.OperationPairFilter;
import app.identification.ActionDispatcher;
import app.identification.callbacks.SkipButtonTask;
import app.identification3.AccountOperationRepository;
import app.identification3.ActionCallback;
import app.news.AnalyticsEventHandler;
import app.news.TrackingConsumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import java.util.Objects;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import com.jakewharton.rxrelay3.PublishRelay;

public final class TransactionHistoryDetailPresenterImpl implements TransactionHistoryDetailPresenter {
    public final TransactionHistoryDetailView router;
    public final AccountOperationRepository useCase;
    /**
     * Evaluated on the first getValue and then cached, a null result included, so a lookup before
     * attachView leaves the operation null for the presenter's lifetime.
     */
    public final Lazy operationLazy;
    /**
     * Set by attachView and read by the lazy operation lookup.
     */
    public TransactionHistoryDetailFragmentArgs arguments;
    public final CompositeDisposable disposables;

    public TransactionHistoryDetailPresenterImpl(final TransactionHistoryDetailView router, final AccountOperationRepository transactionHistoryUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(transactionHistoryUseCase, "transactionHistoryUseCase");
        this.router = router;
        this.useCase = transactionHistoryUseCase;
        this.disposables = new CompositeDisposable();
        this.operationLazy = LazyKt.lazy(new Function0<AccountOperation>() {
            @Override
            public AccountOperation invoke() {
                final TransactionHistoryDetailFragmentArgs arguments = TransactionHistoryDetailPresenterImpl.this.arguments;
                AccountOperation operation;
                if (arguments == null) {
                    operation = null;
                } else {
                    operation = arguments.operation;
                }
                return operation;
            }
        });
    }

    @Override
    public DetailOutput bind(final DetailInput detailInput) {
        // The processing output emits true once and completes.
        final Observable just = Observable.just(Boolean.TRUE);
        // Hub for loaded details: resume loads and post-cancel reloads push into it, the output
        // exposes it, and the cancel flow takes its latest value. It keeps no history, so a
        // subscriber sees only the details emitted after it subscribes.
        final PublishRelay publishRelay = PublishRelay.create();

        // Load the detail on every resume while an operation is present.
        final Observable onResumeTrigger = detailInput.onResumeTrigger;
        final ListPagingErrorHandler operationFilter = new ListPagingErrorHandler(this, 0);
        Objects.requireNonNull(onResumeTrigger);
        final ObservableFilter resumedWithOperation = new ObservableFilter<>(onResumeTrigger, operationFilter);
        final DetailSelectionMapper operationMapper = new DetailSelectionMapper(this, 1);
        // Resume signals without an operation are dropped, and the rest map to the operation and
        // flatMap into a detail request. Unbounded concurrency lets overlapping requests all run,
        // and their failures are swallowed inside the inner stream, so this chain keeps working.
        final Observable detailStream = new ObservableMap<>(resumedWithOperation, operationMapper).flatMap(new ListPagingMapper(this, 1), false, Integer.MAX_VALUE);
        final ForwardingConsumer forwardingConsumer = new ForwardingConsumer(publishRelay, 8);
        final ScreenTrackingConsumer errorConsumer = ScreenTrackingConsumer.VARIANT_27;
        final Action emptyAction = Functions.EMPTY_ACTION;
        // An error that still reaches this subscription goes to ScreenTrackingConsumer.VARIANT_27
        // and terminates it.
        DisposableKt.addTo(detailStream.subscribe(forwardingConsumer, errorConsumer, emptyAction), this.disposables);

        // Cancel flow: confirm, pair the operation with the latest detail, then confirm the cancellation.
        final Observable cancelConfirmations = detailInput.cancelButtonPressedStream.flatMap(new ListRefreshMapper(this, 1), false, Integer.MAX_VALUE);
        // The confirmation answers pass the SwitchFunction.KIND_29 and SkipButtonTask filters and
        // the ActionDispatcher map before being paired below.
        final SwitchFunction confirmedFilter = SwitchFunction.KIND_29;
        final ObservableFilter confirmed = new ObservableFilter<>(cancelConfirmations, confirmedFilter);
        final SkipButtonTask menuCallback = new SkipButtonTask(this);
        final ObservableFilter filteredConfirmed = new ObservableFilter<>(confirmed, menuCallback);
        final ActionDispatcher actionDispatcher = new ActionDispatcher(this);
        final ObservableMap cancelledOperations = new ObservableMap<>(filteredConfirmed, actionDispatcher);
        final TupleCombiner pairCombiner = TupleCombiner.accountOperationPair;
        // withLatestFrom pairs each value with the latest detail in the relay and drops any that
        // arrives before a detail has been loaded. DetailSelectionMapper kind 0 casts the pair to
        // an operation and a detail and sends the confirmation request.
        final Observable cancelResults = new ObservableWithLatestFrom<>(cancelledOperations, pairCombiner, publishRelay).flatMap(new DetailSelectionMapper(this, 0), false, Integer.MAX_VALUE);
        final OperationPairFilter resultFilter = OperationPairFilter.INSTANCE;
        // share gives the two subscribers below one upstream subscription, so a single
        // confirmation request is not sent twice.
        final Observable sharedResults = new ObservableFilter<>(cancelResults, resultFilter).share();

        // Reload the detail after a cancellation.
        final ListPagingMapper operationPresentFilter = new ListPagingMapper(this, 0);
        // ListPagingMapper kind 0 casts each result to Boolean and passes it only while an
        // operation is present.
        final ObservableFilter presentResults = new ObservableFilter<>(sharedResults, operationPresentFilter);
        final IdentificationCallback identificationCallback = new IdentificationCallback(this);
        // After a cancellation the detail is fetched again with ListRefreshMapper kind 0 and
        // pushed into the relay, so the screen receives the detail loaded after the cancellation.
        DisposableKt.addTo(new ObservableMap<>(presentResults, identificationCallback).flatMap(new ListRefreshMapper(this, 0), false, Integer.MAX_VALUE).subscribe(new ResourceForwardingConsumer(publishRelay, 14), AnalyticsEventHandler.silentError26Handler, emptyAction), this.disposables);
        // The shared results are also handed to ResultDispatcher on the main thread.
        DisposableKt.addTo(sharedResults.observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(this), AnalyticsConsumer.confirmStep, emptyAction), this.disposables);
        // Row taps go to ActionCallback, which is built with this presenter.
        DisposableKt.addTo(detailInput.didSelectRowStream.subscribe(new ActionCallback(this), TrackingConsumer.NOOP_22, emptyAction), this.disposables);

        // The title is computed once, at bind time, from the operation text; with no operation or
        // null text it is an empty string, and it is not refreshed later.
        final AccountOperation operation = this.getOperation();
        String s;
        if (operation == null || (s = operation.getText()) == null) {
            s = "";
        }
        final ObservableJust titleStream = new ObservableJust<>(s);
        // The detail output is the relay itself, so it carries both the resume loads and the
        // post-cancel reloads.
        return new DetailOutput(just, titleStream, publishRelay);
    }

    @Override
    public void attachView(final View view, final TransactionHistoryDetailFragmentArgs arguments) {
        // The router receives the view before the arguments are stored.
        this.router.setView(view);
        this.arguments = arguments;
    }

    /**
     * Returns the cached operation; the first call fixes the value for good.
     */
    public final AccountOperation getOperation() {
        return (AccountOperation) this.operationLazy.getValue();
    }
}
