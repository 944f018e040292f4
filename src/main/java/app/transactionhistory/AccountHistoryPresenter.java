package app.transactionhistory;

import android.view.View;
import app.callbacks2.DispatchFunction;
import app.callbacks2.SwitchMapper;
import app.ekyc2.IdentificationCallback;
import app.identification.kyc.EkycLambda;
import app.identification3.AccountUseCase;
import app.tab.observable.TabFilterFunction;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import ekyc.EkycStepDispatcher;
import ekyc.NotificationFetcher;
import je.t_2;
import je.v_2;
import java.util.List;
import java.util.Objects;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import logging.ErrorReporter;
import kotlin.Pair;
import kotlin.Unit;
import n2.s_2;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Every subscription made in transform is added to `disposables`. Calling transform again adds
 * another full set.
 */
public final class AccountHistoryPresenter implements TransactionHistoryListPresenter {

    public final TransactionHistoryListView router;
    public final AccountUseCase accountUseCase;
    public final ae.a_2 disposables;

    public AccountHistoryPresenter(TransactionHistoryListView transactionHistoryListView, AccountUseCase accountUseCase2) {
        Intrinsics.checkNotNullParameter(transactionHistoryListView, "router");
        Intrinsics.checkNotNullParameter(accountUseCase2, "accountUseCase");
        this.router = transactionHistoryListView;
        this.accountUseCase = accountUseCase2;
        this.disposables = new ae.a_2(0);
    }

    @Override // app.transactionhistory.TransactionHistoryListPresenter
    public void attachView(View view) {
        this.router.setView(view);
    }

    @Override // app.transactionhistory.TransactionHistoryListPresenter
    public TransactionHistoryListPresenter.ListOutput transform(TransactionHistoryListPresenter.ListInput listInput) {
        Observable processing = Observable.just(Boolean.TRUE);
        // Shared by both load paths. The Boolean in each pair tells reload results (true) apart
        // from next-page results (false).
        ac.c_2<Pair<List<AccountOperation>, Boolean>> updatedHistories = new ac.c_2<>();

        // Reload on resume and on pull-to-refresh.
        Observable onResumeTrigger = listInput.onResumeTrigger;
        Objects.requireNonNull(onResumeTrigger);
        je.k_2 resumed = new je.k_2<>(onResumeTrigger, SwitchMapper.ON_RESUME_FILTER);
        t_2 reloadTrigger = new t_2<>(resumed, DispatchFunction.RELOAD_MAPPER);
        Observable refreshControlStream = listInput.refreshControlStream;
        Objects.requireNonNull(refreshControlStream, "other is null");
        Observable reloaded = Observable.t(reloadTrigger, refreshControlStream).n(new EkycLambda(this), false, Integer.MAX_VALUE);
        Scheduler io = Schedulers.c;
        // Loading work moves onto Schedulers.c, and results are delivered on the main thread.
        Observable reloadedOnMain = reloaded.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        // Reload results are published paired with true.
        s_2.a(SubscribersKt.a(new v_2<>(reloadedOnMain, new EkycStepDispatcher(this)), null, null, new HistoryLoadedTrueHandler(updatedHistories), 3), this.disposables);

        // Load the next page when the list is scrolled to the bottom.
        Observable bottomScrollStream = listInput.bottomScrollStream;
        // In its Predicate role, kind 0 casts each element to List. An empty list is filtered out.
        WalletStreamMappers lastItemFilter = WalletStreamMappers.FALSE_WALLET;
        Objects.requireNonNull(bottomScrollStream);
        je.k_2 scrolledToEnd = new je.k_2<>(bottomScrollStream, lastItemFilter);
        Observable nextPage = new t_2<>(scrolledToEnd, IdentificationCallback.PAGE_MAPPER).n(new NotificationFetcher(this), false, Integer.MAX_VALUE).D(io).v(AndroidSchedulers.mainThread());
        // Next-page results are published paired with false.
        s_2.a(SubscribersKt.a(new v_2<>(nextPage, new TabFilterFunction(this)), null, null, new HistoryLoadedFalseHandler(updatedHistories), 3), this.disposables);

        Observable didSelectRowStream = listInput.didSelectRowStream;
        Consumer<Object> emptyConsumer = Functions.d;
        Action emptyAction = Functions.c;
        // The tap is tracked before navigation. Errors on this chain go to ErrorReporter.
        s_2.a(SubscribersKt.a(didSelectRowStream.doOnEach(ActionDispatcher.ACCOUNT_HISTORY_TAP, emptyConsumer, emptyAction, emptyAction).D(io).v(AndroidSchedulers.mainThread()), new ErrorForwarder(ErrorReporter.INSTANCE), null, new Function1() {

            @Override // xk.Function1
            public Object invoke(Object obj) {
                invoke((AccountOperation) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(AccountOperation accountOperation) {
                // Runs on the main thread because of the earlier switch to the main scheduler.
                TransactionHistoryListView currentRouter = AccountHistoryPresenter.this.router;
                Intrinsics.checkNotNullExpressionValue(accountOperation, "it");
                currentRouter.navigateToDetail(accountOperation);
            }
        }, 2), this.disposables);
        // The output is returned only after all three chains are subscribed.
        return new TransactionHistoryListPresenter.ListOutput(processing, updatedHistories);
    }
}
