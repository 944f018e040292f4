/*
 * Implements the history-list presenter by turning the view's streams into subscriptions that load
 * pages and open detail screens. Resume triggers and bottom-scroll lists each run a load on the io
 * scheduler, return to the main thread, and push the resulting lists into one PublishRelay, tagged
 * TRUE or FALSE respectively. Row selections are read by two independent subscriptions: deposit
 * rows are tracked in analytics and routed at once, while withdrawal rows first pass through
 * WithdrawDetailLoader. Every subscription is added to the shared CompositeDisposable, and the
 * router needs attachView before it can navigate.
 */
package app.depositwithdraw;

import android.view.View;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import ekyc.ViewActionHandler;
import app.ekyc2.IdentificationCallback;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.bankdeposit.CallbackAdapter;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;

import app.ralrofen.MappingFunctions;
import loadmore.LoadMoreHistoriesFunction;

import kotlin.Unit;

import scroll.BottomScrollPredicate;
import detailselection.WithdrawSelectionPredicate;

import functions.BottomScrollMapper;





import usecase.DepositWithdrawHistoryUseCase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rx.extensions.SubscribeByKt;

public final class SelroLinPresenterImpl implements SelroLinPresenter {
    public final DepositWithdrawHistoryUseCase selroLinUseCase;
    public final DepositWithdrawRouter router;
    /**
     * Collects every subscription made in transform.
     */
    public final CompositeDisposable disposables;

    public SelroLinPresenterImpl(
            DepositWithdrawRouter router,
            DepositWithdrawHistoryUseCase selroLinUseCase) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(selroLinUseCase, "selroLinUseCase");

        this.router = router;
        this.selroLinUseCase = selroLinUseCase;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void attachView(View view) {
        this.router.setView(view);
    }

    @Override
    public SelroLinPresenter.Output transform(SelroLinPresenter.Input input) {
        // Emits TRUE once and then completes; it does not follow the loads below.
        Observable processing = Observable.just(Boolean.TRUE);
        // PublishRelay keeps nothing, so lists pushed before the caller subscribes to
        // Output.updateHistories are dropped.
        PublishRelay<Pair<List<SelroLin>, Boolean>> updateHistories = PublishRelay.create();

        // Reload the first page whenever the screen resumes.
        Observable resumeHistories = new ObservableFilter<>(input.onResumeTrigger, MappingFunctions.booleanIdentity)
                .flatMap(new ViewActionHandler(this));
        Scheduler io = Schedulers.io();
        // Loading runs on the io scheduler, and results are delivered on the main thread, where
        // the relay consumer runs.
        Observable resumeHistoriesOnMain = resumeHistories.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        CallbackAdapter resumeConsumer = new CallbackAdapter(this);
        // An error from the stream is passed to the adapter, and the observable it returns is
        // subscribed in place of the failed one.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableOnErrorNext<>(resumeHistoriesOnMain, resumeConsumer), null, null,
                new HistoriesTrueCallback(updateHistories), 3), disposables);

        // Load further pages when the list is scrolled to the bottom.
        ObservableFilter scrolledHistories = new ObservableFilter<>(input.bottomScrollStream, BottomScrollPredicate.INSTANCE);
        // Only lists that pass both TabFilterFunction.BANK_NAME_OR_DEFAULT and MelvaliaFilter lead
        // to a further load.
        Observable moreHistories = new ObservableMap<>(scrolledHistories, BottomScrollMapper.INSTANCE)
                .flatMap(new LoadMoreHistoriesFunction(this)).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        IdentificationCallback moreConsumer = new IdentificationCallback(this);
        // Page-load errors are handled the same way, through IdentificationCallback.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableOnErrorNext<>(moreHistories, moreConsumer), null, null,
                new HistoriesFalseCallback(updateHistories), 3), disposables);

        // These local function objects read the presenter's router field, so they act on whichever
        // view was last attached.
        final class JpCompany extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                SelroLin it = (SelroLin) obj;

                // Depends on the declaration order of the detail-type enum: ordinal 2 tracks the
                // convenience-details event, 3 tracks the quick-details event, and any other value
                // only navigates.
                int intOrdinal = it.detail.getDetailType().ordinal();
                if (intOrdinal != 2) {
                    if (intOrdinal == 3) {
                        EventTracker eventTracker = EventTracker.INSTANCE;
                        EventTracker.track(eventTracker, AnalyticsEvent.HISTORY_QUICK_DETAILS, null, null, null, 14);
                    }
                } else {
                    EventTracker eventTracker = EventTracker.INSTANCE;
                    EventTracker.track(eventTracker, AnalyticsEvent.HISTORY_CONVENIENCE_DETAILS, null, null, null, 14);
                }

                router.navigateToDepositDetail(it);

                return Unit.INSTANCE;
            }

            public JpCompany() {
                super(1);
            }
        }
        // No scheduler is set, so tracking and navigation run on whatever thread
        // didSelectRowStream emits on.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableFilter<>(input.didSelectRowStream, MappingFunctions.depositFilter), null, null,
                new JpCompany(), 3), disposables);

        final class OpenWithdrawDetail extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                WithdrawHistoryDetail withdrawHistoryDetail = (WithdrawHistoryDetail) obj;

                DepositWithdrawRouter depositWithdrawRouter = router;

                Intrinsics.checkNotNullExpressionValue(withdrawHistoryDetail, "withdrawHistoryDetail");

                depositWithdrawRouter.navigateToWithdrawDetail(withdrawHistoryDetail);
                return Unit.INSTANCE;
            }

            public OpenWithdrawDetail() {
                super(1);
            }
        }
        // A second, separate subscription to didSelectRowStream; a row passing both filters would
        // trigger both paths. Loaded details come back on the main thread before the router uses
        // the NavController.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableFilter<>(input.didSelectRowStream, WithdrawSelectionPredicate.INSTANCE)
                .flatMap(new WithdrawDetailLoader(this)).subscribeOn(io).observeOn(AndroidSchedulers.mainThread()), null, null,
                new OpenWithdrawDetail(), 3), disposables);

        return new SelroLinPresenter.Output(processing, updateHistories);
    }
}
