package app.depositwithdraw;

import android.view.View;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.deposit2.DepositLambda;
import deposit.MoreHistoriesConsumer;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import historyconsumer.HistoryStreamConsumer;

import je.k_2;
import je.t_2;
import je.v_2;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;

import loadhistory.LoadHistoriesFunction;
import loadmore.LoadMoreHistoriesFunction;

import kotlin.Unit;

import app.tab.observable.TabFilterFunction;
import app.tab.observable.TabMapFunction;

import app.melvalia.deposit.MelvaliaFilter;

import resumefilter.ResumeTriggerFilter;

import rowfilter.DepositRowFilter;

import usecase.DepositWithdrawHistoryUseCase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zd.g_2;
import zd.l_2;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Wires screen events to loading and navigation. Every subscription is added to disposables.
 */
public final class SelroLinPresenterImpl implements SelroLinPresenter {
    public final DepositWithdrawHistoryUseCase selroLinUseCase;
    public final DepositWithdrawRouter router;
    public final ae.a_2 disposables;

    public SelroLinPresenterImpl(
            DepositWithdrawRouter router,
            DepositWithdrawHistoryUseCase selroLinUseCase) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(selroLinUseCase, "selroLinUseCase");

        this.router = router;
        this.selroLinUseCase = selroLinUseCase;
        this.disposables = new ae.a_2(0);
    }

    @Override
    public void attachView(View view) {
        this.router.setView(view);
    }

    /**
     * Each call adds a new set of subscriptions to disposables and removes none of the earlier
     * ones.
     */
    @Override
    public SelroLinPresenter.Output transform(SelroLinPresenter.Input input) {
        g_2 processing = g_2.r(Boolean.TRUE);
        // The resume and scroll paths both write into this one output, and the Boolean tells them
        // apart.
        ac.c_2<Pair<List<SelroLin>, Boolean>> updateHistories = new ac.c_2<>();

        // Reload the first page whenever the screen resumes.
        g_2 resumeHistories = new k_2<>(input.onResumeTrigger, ResumeTriggerFilter.INSTANCE)
                .n(new LoadHistoriesFunction(this), false, Integer.MAX_VALUE);
        l_2 io = ve.a_2.c;
        g_2 resumeHistoriesOnMain = resumeHistories.D(io).v(yd.b_2.a());
        HistoryStreamConsumer resumeConsumer = new HistoryStreamConsumer(this);
        // Resume results go out flagged true.
        DisposableKt.addTo(qe.d_2.a(new v_2<>(resumeHistoriesOnMain, resumeConsumer), null, null,
                new HistoriesTrueCallback(updateHistories), 3), disposables);

        // Load further pages when the list is scrolled to the bottom.
        k_2 scrolledHistories = new k_2<>(input.bottomScrollStream, TabFilterFunction.BANK_NAME_OR_DEFAULT);
        // Only lists that pass both TabFilterFunction.BANK_NAME_OR_DEFAULT and MelvaliaFilter lead
        // to a further load.
        g_2 moreHistories = new t_2<>(scrolledHistories, MelvaliaFilter.INSTANCE)
                .n(new LoadMoreHistoriesFunction(this), false, Integer.MAX_VALUE).D(io).v(yd.b_2.a());
        MoreHistoriesConsumer moreConsumer = new MoreHistoriesConsumer(this);
        // Results from scrolling go out flagged false.
        DisposableKt.addTo(qe.d_2.a(new v_2<>(moreHistories, moreConsumer), null, null,
                new HistoriesFalseCallback(updateHistories), 3), disposables);

        // Handles rows from didSelectRowStream that pass DepositRowFilter.
        final class JpCompany extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                SelroLin it = (SelroLin) obj;

                // The detail type is matched by ordinal: 2 logs the convenience event, 3 the quick
                // event, and others log nothing. Reordering that enum's constants changes which
                // event fires.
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

                // Navigation happens for every row that reaches here, whether or not an event was
                // logged.
                router.navigateToDepositDetail(it);

                return Unit.INSTANCE;
            }

            public JpCompany() {
                super(1);
            }
        }
        // Both this and the withdraw subscription below read didSelectRowStream.
        DisposableKt.addTo(qe.d_2.a(new k_2<>(input.didSelectRowStream, DepositRowFilter.INSTANCE), null, null,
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
        // A selected row goes through TabMapFunction.WITHDRAW_HISTORY and DepositLambda before
        // OpenWithdrawDetail receives a withdraw detail.
        DisposableKt.addTo(qe.d_2.a(new k_2<>(input.didSelectRowStream, TabMapFunction.WITHDRAW_HISTORY)
                .n(new DepositLambda(this), false, Integer.MAX_VALUE).D(io).v(yd.b_2.a()), null, null,
                new OpenWithdrawDetail(), 3), disposables);

        return new SelroLinPresenter.Output(processing, updateHistories);
    }
}
