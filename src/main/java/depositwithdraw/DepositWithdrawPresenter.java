/*
 * Presenter for the deposit and withdraw screen. transform builds every stream from the view's
 * Input and returns an Output of streams for the view to render. Resume and retry triggers fetch
 * account status and balance, and history pages flow into one relay. Row taps and button taps lead
 * to navigation through the router. bind must hand the router its activity and view before those
 * taps can navigate. Each subscription made inside transform is collected in compositeDisposable.
 */
package depositwithdraw;

import android.app.Activity;
import android.view.View;

import app.ekyc2.IdentificationCallback;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import detailselection.WithdrawSelectionPredicate;

import functions.BalanceRequest;
import functions.BottomScrollMapper;
import functions.FailureToErrorFlagMapper;

import ekyc.EkycStepDispatcher;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$DepositWithdraw;

import mappers.BalanceMapper;
import mappers.SuccessToErrorFlagMapper;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import ekyc.ViewActionHandler;

import paging.NextHistoryPageRequest;


import restriction.RestrictionBannerCombiner;
import restriction.WithdrawTapCombiner;

import scroll.BottomScrollPredicate;

import selection.DepositSelectionPredicate;

import usecase.DepositTapCombiner;
import app.identification3.RestrictionStatusRepository;
import app.identification3.UserRepository;
import app.identification3.WalletRepository;
import app.identification3.WithdrawHistoryRepository;

import visibility.FirstAppearancePredicate;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rx.extensions.SubscribeByKt;

public final class DepositWithdrawPresenter implements DepositWithdrawViewModel {
  public final UserRepository accountUseCase;
  public final WalletRepository walletUseCase;
  public final RestrictionStatusRepository restrictionUseCase;
  public final WithdrawHistoryRepository selroLinUseCase;
  public final DepositWithdrawNavigator router;
  /**
   * Holds every subscription created in transform, so they can be released together.
   */
  public final CompositeDisposable compositeDisposable;

  /**
   * 入金・出金画面のプレゼンター.
   */
  public DepositWithdrawPresenter(
      DepositWithdrawNavigator router,
      UserRepository accountUseCase,
      WalletRepository walletUseCase,
      RestrictionStatusRepository restrictionUseCase,
      WithdrawHistoryRepository selroLinUseCase) {
    this.router = router;
    this.accountUseCase = accountUseCase;
    this.walletUseCase = walletUseCase;
    this.restrictionUseCase = restrictionUseCase;
    this.selroLinUseCase = selroLinUseCase;
    compositeDisposable = new CompositeDisposable();
  }

  @Override
  public void bind(Activity activity, View containerView) {
    // The navigation calls inside transform's subscribers go through this router, so it needs the
    // activity and view set here first.
    router.setActivity(activity);
    router.setView(containerView);
  }

  @Override
  public Output transform(Input input) {
    // Emits true once to each subscriber and then completes.
    Observable indicatorShowStream = Observable.just(Boolean.TRUE);
    // Passed to the account, balance and first-history handlers; whatever they push is mapped by
    // FailureToErrorFlagMapper into the error-view flag below.
    PublishRelay isNeededShowErrorView = PublishRelay.create();
    // Both history subscribers feed this relay: true marks a first page that resets the list, and
    // false marks a further page to append.
    PublishRelay<Pair<List<SelroLin>, Boolean>> mergedSelroLinStream = PublishRelay.create();

    // Resume and retry both start a request. flatMap lets overlapping requests run side by side,
    // and results arrive in completion order.
    Observable accountStream = Observable.merge(input.onResumeTrigger, input.retryButtonPressedStream)
        .flatMap(new AccountStatusRequest(this, isNeededShowErrorView));
    Observable balanceStream = Observable.merge(input.onResumeTrigger, input.retryButtonPressedStream)
        .flatMap(new BalanceRequest(this, isNeededShowErrorView));
    // The view receives only this mapped balance, not the raw balance results.
    ObservableMap yenBalance = new ObservableMap<>(balanceStream, BalanceMapper.INSTANCE);

    // One IO scheduler is shared by every background chain in transform; results are then moved to
    // the Android main thread before subscribers touch the view.
    Scheduler ioScheduler = Schedulers.io();

    // 履歴を取得し、リセット扱い(true)で通知する
    Observable firstHistoryStream = new ObservableFilter<>(
        Observable.merge(input.onResumeTrigger, input.firstItemVisibilityChangedStream),
        FirstAppearancePredicate.INSTANCE)
        .flatMap(visible -> new ObservableOnErrorNext<>(((Single) new IdentificationCallback(this).apply(visible)).toObservable(), new HistoryLoadErrorHandler(this, isNeededShowErrorView)))
        .subscribeOn(ioScheduler)
        .observeOn(AndroidSchedulers.mainThread());
    // The trailing 3 selects the default error and completion handlers in place of the two nulls;
    // only the next-value callback is supplied.
    DisposableKt.addTo(
        SubscribeByKt.subscribeBy(firstHistoryStream, null, null,
            new DepositHistorySubscriber(mergedSelroLinStream), 3),
        compositeDisposable);

    // スクロール時に続きの履歴を取得し、追加扱い(false)で通知する
    Observable nextHistoryStream = new ObservableMap<>(
        new ObservableFilter<>(input.bottomScrollStream, BottomScrollPredicate.INSTANCE),
        BottomScrollMapper.INSTANCE)
        .flatMap(new NextHistoryPageRequest(this))
        .subscribeOn(ioScheduler)
        .observeOn(AndroidSchedulers.mainThread());
    // Pages loaded on scroll reach the relay flagged false, so they are appended after the first
    // page.
    DisposableKt.addTo(
        SubscribeByKt.subscribeBy(nextHistoryStream, null, null,
            new WithdrawHistorySubscriber(mergedSelroLinStream), 3),
        compositeDisposable);

    // region 出金・入金履歴選択した場合
    DisposableKt.addTo(
        SubscribeByKt.subscribeBy(new ObservableFilter<>(input.didSelectRowStream, DepositSelectionPredicate.INSTANCE), null, null,
            value -> {
              // Only rows accepted by DepositSelectionPredicate reach here.
              SelroLin history = (SelroLin) value;
              // 詳細種別に応じて分析イベントを送る
              int ordinal = history.detail.getDetailType().ordinal();
              if (ordinal != 2) {
                if (ordinal == 3) {
                  EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.HISTORY_QUICK_DETAILS,
                      null, null, null, 14);
                }
              } else {
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.HISTORY_CONVENIENCE_DETAILS,
                    null, null, null, 14);
              }
              // Navigation happens for every deposit row, whether or not an event was tracked.
              router.navigateToDepositDetail(history);
              return Unit.INSTANCE;
            }, 3),
        compositeDisposable);

    // A withdraw row is first resolved on the IO scheduler by EkycStepDispatcher into a
    // WithdrawHistoryDetail. The result is back on the main thread by the time it reaches
    // navigation.
    DisposableKt.addTo(
        SubscribeByKt.subscribeBy(new ObservableFilter<>(input.didSelectRowStream, WithdrawSelectionPredicate.INSTANCE)
                .flatMap(new EkycStepDispatcher(this))
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread()),
            null, null,
            value -> {
              WithdrawHistoryDetail withdrawHistoryDetail = (WithdrawHistoryDetail) value;
              router.navigateToWithdrawDetail(withdrawHistoryDetail);
              return Unit.INSTANCE;
            }, 3),
        compositeDisposable);
    // endregion 出金・入金履歴選択した場合

    Observable restrictionStatusObservable = accountStream
        .flatMap(new ViewActionHandler(this)).share();

    // withLatestFrom drops taps that arrive before any restriction status has been emitted.
    // Deposit proceeds for NONE and for WITHDRAW; any other status ignores the tap.
    DisposableKt.addTo(
        SubscribeByKt.subscribeBy(new ObservableWithLatestFrom<>(input.depositButtonPressedStream, DepositTapCombiner.INSTANCE,
                restrictionStatusObservable), null, null,
            value -> {
              RestrictionStatus$DepositWithdraw status = (RestrictionStatus$DepositWithdraw) value;
              if (status == RestrictionStatus$DepositWithdraw.NONE
                  || status == RestrictionStatus$DepositWithdraw.WITHDRAW) {
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_DEPOSIT, null, null, null, 14);
                router.navigateToDeposit();
              }
              return Unit.INSTANCE;
            }, 3),
        compositeDisposable);

    DisposableKt.addTo(
        SubscribeByKt.subscribeBy(new ObservableWithLatestFrom<>(input.withdrawButtonPressedStream, WithdrawTapCombiner.INSTANCE,
                restrictionStatusObservable), null, null,
            value -> {
              RestrictionStatus$DepositWithdraw status = (RestrictionStatus$DepositWithdraw) value;
              // NONE opens the withdraw screen, WITHDRAW shows the dialog for waiting on the
              // letter, and any other status does nothing.
              if (status == RestrictionStatus$DepositWithdraw.NONE) {
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_WITHDRAW, null, null, null, 14);
                router.navigateToWithdraw();
              } else if (status == RestrictionStatus$DepositWithdraw.WITHDRAW) {
                router.showWaitingToLetterWithdrawDialog();
              }
              return Unit.INSTANCE;
            }, 3),
        compositeDisposable);

    DisposableKt.addTo(
        SubscribeByKt.subscribeBy(new ObservableWithLatestFrom<>(input.restrictionBannerLayoutPressedStream, RestrictionBannerCombiner.INSTANCE,
                restrictionStatusObservable), null, null,
            value -> {
              RestrictionStatus$DepositWithdraw status = (RestrictionStatus$DepositWithdraw) value;
              // The banner tap acts only when the status is RESTRICTED and it carries a
              // restriction kind; a null kind is ignored.
              if (status == RestrictionStatus$DepositWithdraw.RESTRICTED) {
                RestrictKind restrictionContent = status.restriction;
                if (restrictionContent != null) {
                  router.handleRestriction(restrictionContent);
                }
              }
              return Unit.INSTANCE;
            }, 3),
        compositeDisposable);

    // The flag comes from two sources: successful account results mapped by
    // SuccessToErrorFlagMapper, and failures pushed into isNeededShowErrorView.
    Observable isShowErrorView = Observable.merge(new ObservableMap<>(accountStream, SuccessToErrorFlagMapper.INSTANCE),
        new ObservableMap<>(isNeededShowErrorView, FailureToErrorFlagMapper.INSTANCE));

    // Output order: indicator, history relay, yen balance, shared restriction status, error-view
    // flag.
    return new Output(indicatorShowStream, mergedSelroLinStream, yenBalance,
        restrictionStatusObservable,
        isShowErrorView);
  }

}
