/*
 * Drives an account-history list by wiring the list screen's input streams into loading work and
 * routing row taps to a detail screen. transform makes three subscriptions and keeps them in one
 * CompositeDisposable owned by the presenter. One chain reloads on resume and refresh events, one
 * loads the next page on bottom scrolls, and one handles row taps. Both loading chains push
 * results into a shared PublishRelay, tagged true by the reload chain and false by the next-page
 * chain. That relay and a constant processing stream form the Output.
 */
package app.transactionhistory;

import android.view.View;
import app.callbacks2.DispatchFunction;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ekyc2.IdentificationCallback;
import app.identification.kyc.EkycLambda;
import app.identification3.UserRepository;
import app.tab.observable.TabFilterFunction;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import ekyc.EkycStepDispatcher;
import ekyc.ViewActionHandler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import java.util.List;
import java.util.Objects;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import logging.ErrorReporter;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import rx.extensions.SubscribeByKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import com.jakewharton.rxrelay3.PublishRelay;

public final class AccountHistoryPresenter implements TransactionHistoryListPresenter {

    /**
     * Named router, but typed as the list view; it receives the root view and the
     * detail-navigation requests.
     */
    public final TransactionHistoryListView router;
    public final UserRepository accountUseCase;
    /**
     * Holds every subscription made in transform; each further call to transform adds three more.
     */
    public final CompositeDisposable disposables;

    public AccountHistoryPresenter(TransactionHistoryListView transactionHistoryListView, UserRepository accountUseCase2) {
        Intrinsics.checkNotNullParameter(transactionHistoryListView, "router");
        Intrinsics.checkNotNullParameter(accountUseCase2, "accountUseCase");
        this.router = transactionHistoryListView;
        this.accountUseCase = accountUseCase2;
        this.disposables = new CompositeDisposable();
    }

    @Override // app.transactionhistory.TransactionHistoryListPresenter
    public void attachView(View view) {
        this.router.setView(view);
    }

    @Override // app.transactionhistory.TransactionHistoryListPresenter
    public TransactionHistoryListPresenter.Output transform(TransactionHistoryListPresenter.Input listInput) {
        // Emits TRUE once and completes; nothing in this class emits FALSE on it.
        Observable processing = Observable.just(Boolean.TRUE);
        // Shared sink for both loading chains. A PublishRelay never terminates, and subscribers
        // only see lists pushed after they subscribe.
        PublishRelay<Pair<List<AccountOperation>, Boolean>> updatedHistories = PublishRelay.create();

        // Reload on resume and on pull-to-refresh.
        Observable onResumeTrigger = listInput.onResumeTrigger;
        Objects.requireNonNull(onResumeTrigger);
        // IS_HISTORIES_EMPTY unboxes each resume event as a Boolean. onResumeTrigger must
        // therefore emit non-null Booleans, and only true ones pass; each passing event is then
        // mapped by DispatchFunction.TO_UNIT.
        ObservableFilter resumed = new ObservableFilter<>(onResumeTrigger, WalletStreamMappers.IS_HISTORIES_EMPTY);
        ObservableMap reloadTrigger = new ObservableMap<>(resumed, DispatchFunction.TO_UNIT);
        Observable refreshControlStream = listInput.refreshControlStream;
        Objects.requireNonNull(refreshControlStream, "other is null");
        // Resume-driven and refresh events are merged, then each is flat-mapped by EkycLambda,
        // which holds this presenter. There is no concurrency limit, so overlapping triggers can
        // keep several inner streams active at once, and their results arrive in the order they
        // finish.
        Observable reloaded = Observable.merge(reloadTrigger, refreshControlStream).flatMap(new EkycLambda(this), false, Integer.MAX_VALUE);
        Scheduler io = Schedulers.io();
        // Subscription work starts on the io scheduler and results are delivered on the Android
        // main thread, where the relay is fed.
        Observable reloadedOnMain = reloaded.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        // An upstream error is replaced by the stream that EkycStepDispatcher returns, so the
        // chain does not end in an error. Only an onNext handler is given: each list reaches
        // HistoryLoadedTrueHandler and is pushed as (list, true).
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableOnErrorNext<>(reloadedOnMain, new EkycStepDispatcher(this)), null, null, new HistoryLoadedTrueHandler(updatedHistories), 3), this.disposables);

        // Load the next page when the list is scrolled to the bottom.
        Observable bottomScrollStream = listInput.bottomScrollStream;
        // FALSE_WALLET casts each bottom-scroll event to a List and passes it only when the list
        // is non-empty and its last element is non-null, so bottomScrollStream must emit lists.
        WalletStreamMappers lastItemFilter = WalletStreamMappers.FALSE_WALLET;
        Objects.requireNonNull(bottomScrollStream);
        ObservableFilter scrolledToEnd = new ObservableFilter<>(bottomScrollStream, lastItemFilter);
        // Each passing list is mapped by TabFilterFunction.LATEST_OPERATION_ID, then flat-mapped
        // without a concurrency limit by ViewActionHandler. It uses the same io and main-thread
        // schedulers as the reload chain.
        Observable nextPage = new ObservableMap<>(scrolledToEnd, TabFilterFunction.LATEST_OPERATION_ID).flatMap(new ViewActionHandler(this), false, Integer.MAX_VALUE).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        // Errors are replaced through IdentificationCallback. Each result list reaches
        // HistoryLoadedFalseHandler and is pushed as (list, false), which is what tells it apart
        // from a reload in the shared relay.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableOnErrorNext<>(nextPage, new IdentificationCallback(this)), null, null, new HistoryLoadedFalseHandler(updatedHistories), 3), this.disposables);

        Observable didSelectRowStream = listInput.didSelectRowStream;
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // Each tapped row first goes to ACCOUNT_HISTORY_TAP, which sends a TAP_HISTORY_DETAILS
        // event to the tracker, then is handed to the router on the main thread. Unlike the
        // loading chains, errors here go to ErrorForwarder over ErrorReporter.INSTANCE instead of
        // being replaced.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(didSelectRowStream.doOnNext(ActionDispatcher.ACCOUNT_HISTORY_TAP).subscribeOn(io).observeOn(AndroidSchedulers.mainThread()), new ErrorForwarder(ErrorReporter.INSTANCE), null, new Function1() {

            @Override // xk.Function1
            public Object invoke(Object obj) {
                invoke((AccountOperation) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(AccountOperation accountOperation) {
                TransactionHistoryListView currentRouter = AccountHistoryPresenter.this.router;
                // Fails fast if a null operation reaches the router.
                Intrinsics.checkNotNullExpressionValue(accountOperation, "it");
                currentRouter.navigateToDetail(accountOperation);
            }
        }, 2), this.disposables);
        // Both streams are returned before any load finishes; a subscriber sees only the lists the
        // relay receives after it subscribes.
        return new TransactionHistoryListPresenter.Output(processing, updatedHistories);
    }
}
