/*
 * Turns the screen's input streams (resume, retry, foreground state and button presses) into the
 * output streams of a currency detail screen, and routes button presses to the navigator.
 * transform() builds the whole reactive graph. Resume and retry each start two shared loads, and a
 * timer refetches the currency while the screen is resumed and in the foreground. Their results
 * feed the rate, display and error-view outputs. Button subscriptions are held in
 * compositeDisposable. bind() should run before the currency code is first read, because the lazy
 * code is fixed from selectedCurrency on first access.
 */
package app.currency.detail;

import android.app.Activity;
import android.view.View;

import app.actions.ReceiveStatusCombiner;
import app.bindings.ResultDispatcher;
import app.actions.SendStatusCombiner;
import app.identification3.ActionCallback;
import app.identification3.BannerStatusCombiner;
import app.identification3.CurrencyCodeCombiner;
import app.identification3.CurrencyRepository2;
import app.identification3.RestrictionStatusRepository;
import app.identification3.UserRepository;
import app.identification3.WalletRepository;
import app.mappers.IntervalResultMapper;
import app.mappers.RelayValueMapper;
import app.observer.ObserverDispatch;
import app.ekyc2.IdentificationCallback;
import app.repository.LendingMapFunctions;
import app.transactionhistory.WalletStreamMappers;
import app.webpage.WebPage;

import app.currency.detail.CurrencyDetailRequest;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import h.TimerUtil;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import com.jakewharton.rxrelay3.PublishRelay;

public final class CurrencyDetailPresenter implements CurrencyDetailViewModel {

    /**
     * Receives the activity and view in bind(), and carries out every navigation, dialog and web
     * page opening that the handlers in transform() trigger.
     */
    public final CurrencyDetailNavigator router;

    public final UserRepository accountUseCase;

    public final CurrencyRepository2 currencyDetailUseCase;

    public final RestrictionStatusRepository restrictionUseCase;

    public final WalletRepository walletUseCase;

    /**
     * Throws for a null dependency, then creates the disposable container and the lazy currency
     * code. The lazy body does not run here, so selectedCurrency may still be null at this point.
     */
    public CurrencyDetailPresenter(CurrencyDetailNavigator router0, UserRepository accountUseCase0, CurrencyRepository2 currencyDetailUseCase0, RestrictionStatusRepository restrictionUseCase0, WalletRepository walletUseCase0) {
        super();
        Intrinsics.checkNotNullParameter(router0, "router");
        Intrinsics.checkNotNullParameter(accountUseCase0, "accountUseCase");
        Intrinsics.checkNotNullParameter(currencyDetailUseCase0, "currencyDetailUseCase");
        Intrinsics.checkNotNullParameter(restrictionUseCase0, "restrictionUseCase");
        Intrinsics.checkNotNullParameter(walletUseCase0, "walletUseCase");
        router = router0;
        accountUseCase = accountUseCase0;
        currencyDetailUseCase = currencyDetailUseCase0;
        restrictionUseCase = restrictionUseCase0;
        walletUseCase = walletUseCase0;
        compositeDisposable = new CompositeDisposable();
        // The code is resolved on the first getValue() and then kept for the life of this
        // presenter, so a later bind() with other args does not change it.
        currencyCodeLazy = LazyKt.lazy(() -> {
            CurrencyDetailArgs it = selectedCurrency;
            CurrencyCode it2;
            if (it == null) {
                it2 = null;
            } else {
                it2 = it.currencyCode;
            }

            // A missing args object and a missing code both give a CurrencyCode built from an
            // empty string, so callers never see null.
            return it2 == null ? new CurrencyCode("") : it2;});
    }

    /**
     * Collects the five subscriptions made in transform() (help, send, receive, banner and price
     * information) so they can be disposed together.
     */
    public final CompositeDisposable compositeDisposable;

    @Override
    public CurrencyDetailViewModel.Output transform(final CurrencyDetailViewModel.Input input) {
        Observable onStart = Observable.just(Boolean.TRUE);
        // Both load requests and the price-information request push failures here; this feeds the
        // error side of showErrorView.
        PublishRelay<Object> loadFailures = PublishRelay.create();
        Observable onResumeTrigger = input.onResumeTrigger;
        CurrencyDetailPriceMapper currencyCodeMapper = new CurrencyDetailPriceMapper(this, 0);
        // Derives the currency code output from each resume through mapper variant 0; the same
        // stream is sampled by the restriction status chain below.
        ObservableMap currencyCode = new ObservableMap<>(onResumeTrigger, currencyCodeMapper);
        // Both loads run on resume and on every retry press; a failure of either is pushed into
        // loadFailures, which raises the error view.
        Observable userStatusStream = Observable.merge(input.onResumeTrigger, input.retryButtonPressedStream).flatMap(new CurrencyDetailRequest(this, loadFailures, CurrencyDetailRequest.USER_STATUS), false, Integer.MAX_VALUE).share();
        // share() lets the fetch result, start state and loading-finished streams reuse one
        // request per trigger instead of each starting its own.
        Observable currencyAndAmount = Observable.merge(input.onResumeTrigger, input.retryButtonPressedStream).flatMap(new CurrencyDetailRequest(this, loadFailures, CurrencyDetailRequest.CURRENCY_AND_AMOUNT), false, Integer.MAX_VALUE).share();
        // Refetches the currency (its rate) every 10 seconds while resumed and in the foreground.
        Observable currencyRefresh = TimerUtil.interval(input.onResumeTrigger, 10L, 10L, TimeUnit.SECONDS, input.foregroundState).flatMap(new IdentificationCallback(this), false, Integer.MAX_VALUE).share();
        CurrencyDetailStatusMapper resultMapper = CurrencyDetailStatusMapper.FIRST_WITH_FALSE;
        ObservableMap fetchResult = new ObservableMap<>(currencyAndAmount, resultMapper);
        IntervalResultMapper intervalMapper = IntervalResultMapper.INSTANCE;
        // The rate follows both the loads (paired with FALSE) and the 10-second refresh (paired
        // with TRUE), whichever emitted last.
        Observable rate = Observable.merge(fetchResult, new ObservableMap<>(currencyRefresh, intervalMapper)).share();
        CurrencyDetailFormatter stateMapper = CurrencyDetailFormatter.SECOND_AS_DECIMAL;
        ObservableMap startState = new ObservableMap<>(currencyAndAmount, stateMapper);
        WalletStreamMappers ratesMapper = WalletStreamMappers.RATES_UNIT_TOGGLE;
        // The held amount (second of the load) is paired with the latest currency of the rate, so
        // nothing reaches the view until each has emitted.
        Observable priceAndAmount = Observable.combineLatest(startState, new ObservableMap<>(rate, ratesMapper), LendingMapFunctions.DECIMAL_CURRENCY_PAIR);
        CurrencyDetailPriceMapper displayMapper = new CurrencyDetailPriceMapper(this, 1);
        // Formats each price and amount pair into the display state through variant 1 of the same
        // mapper class used for the code.
        ObservableMap displayState = new ObservableMap<>(priceAndAmount, displayMapper);

        // WebPage constants are shared, so the currency code must be set on the constant just
        // before its title and URL are read; otherwise another screen's code could be used.
        final Function1<Unit, Unit> onHelpPressed =
                (c) -> {
                    Intrinsics.checkNotNullParameter(c, "it");
                    final WebPage webPage = WebPage.CURRENCY_DESCRIPTION;
                    webPage.currencyCode = getCurrencyCode();
                    router.openWebPage(webPage.getTitle(), webPage.getUrl());
                    return Unit.INSTANCE;
                };
        DisposableKt.addTo(SubscribersKt.subscribeBy(input.helpButtonPressedStream, CurrencyDetailRequest.ON_ERROR, CurrencyDetailRequest.ON_COMPLETE, onHelpPressed), compositeDisposable);

        CurrencyCodeCombiner statusCombiner = CurrencyCodeCombiner.LATEST;
        // Each fetched user status is combined with the currency code through the combiner, then
        // expanded into the restriction status stream that the three button handlers below read.
        Observable restrictionStatuses = new ObservableWithLatestFrom<>(userStatusStream, statusCombiner, currencyCode).flatMap(new CurrencyDetailSubscriber(this, 0), false, Integer.MAX_VALUE).share();

        Observable sendButtonPressedStream = input.sendButtonPressedStream;
        ResultDispatcher sendPressedHandler = new ResultDispatcher(this);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        // The press handler runs as a side effect on every press, before the latest restriction
        // status is looked up.
        Observable sendButtonPressed = sendButtonPressedStream.doOnNext(sendPressedHandler);
        SendStatusCombiner sendStatusCombiner = SendStatusCombiner.LATEST;

        // Send goes ahead for NONE or RECEIVE: a BTC code opens the in-app send flow, and any
        // other code opens its web send page. SEND or SEND_RECEIVE show a waiting dialog, and any
        // other status, such as RESTRICTED, does nothing.
        final Function1<RestrictionStatus$SendReceive, Unit> onNext1 = (it) -> {
            if (it == RestrictionStatus$SendReceive.NONE || it == RestrictionStatus$SendReceive.RECEIVE) {
                if (CurrencyDetailPresenter.this.getCurrencyCode().isBTC()) {
                    CurrencyDetailPresenter.this.router.navigateToSend();
                } else {

                    final WebPage webPage1 = WebPage.WEB_SEND_LINK;
                    webPage1.currencyCode = CurrencyDetailPresenter.this.getCurrencyCode();
                    CurrencyDetailPresenter.this.router.openWebPage(webPage1.getTitle(), webPage1.getUrl());
                }
            } else if (it == RestrictionStatus$SendReceive.SEND || it == RestrictionStatus$SendReceive.SEND_RECEIVE) {
                CurrencyDetailPresenter.this.router.showWaitingDialog();
            }
            return Unit.INSTANCE;
        };
        // withLatestFrom drops presses that arrive before the first restriction status, so an
        // early send press does nothing beyond its side effect.
        DisposableKt.addTo(SubscribersKt.subscribeBy(new ObservableWithLatestFrom<>(sendButtonPressed, sendStatusCombiner, restrictionStatuses), CurrencyDetailRequest.ON_ERROR, CurrencyDetailRequest.ON_COMPLETE, onNext1), compositeDisposable);

        // ActionCallback runs on each press, even one that is later dropped because no status has
        // arrived yet.
        Observable receiveButtonPressed = input.receiveButtonPressedStream.doOnNext(new ActionCallback(this));
        ReceiveStatusCombiner receiveStatusCombiner = ReceiveStatusCombiner.LATEST;

        // Receive mirrors send with the roles swapped: NONE or SEND let it through. Unlike send,
        // every other status does nothing, with no waiting dialog.
        final Function1<RestrictionStatus$SendReceive, Unit> onNext2 = (it) -> {
            if (it == RestrictionStatus$SendReceive.NONE || it == RestrictionStatus$SendReceive.SEND) {
                if (CurrencyDetailPresenter.this.getCurrencyCode().isBTC()) {
                    CurrencyDetailPresenter.this.router.navigateToReceive();
                } else {

                    final WebPage webPage2 = WebPage.WEB_RECEIVE_LINK;
                    webPage2.currencyCode = CurrencyDetailPresenter.this.getCurrencyCode();
                    CurrencyDetailPresenter.this.router.openWebPage(webPage2.getTitle(), webPage2.getUrl());
                }
            }
            return Unit.INSTANCE;
        };
        DisposableKt.addTo(SubscribersKt.subscribeBy(new ObservableWithLatestFrom<>(receiveButtonPressed, receiveStatusCombiner, restrictionStatuses), CurrencyDetailRequest.ON_ERROR, CurrencyDetailRequest.ON_COMPLETE, onNext2), compositeDisposable);

        Observable bannerPressedStream = input.restrictionBannerLayoutPressedStream;
        BannerStatusCombiner bannerStatusCombiner = BannerStatusCombiner.LATEST;

        // Only RESTRICTED opens the restriction detail, and only when the status carries a
        // RestrictKind; a null kind is ignored.
        final Function1<RestrictionStatus$SendReceive, Unit> onNext3 = (it) -> {
            if (it == RestrictionStatus$SendReceive.RESTRICTED) {
                RestrictKind restrictKind = it.restriction;
                if (restrictKind != null) {
                    router.showRestriction(restrictKind);
                }
            }
            return Unit.INSTANCE;
        };
        DisposableKt.addTo(SubscribersKt.subscribeBy(new ObservableWithLatestFrom<>(bannerPressedStream, bannerStatusCombiner, restrictionStatuses), CurrencyDetailRequest.ON_ERROR, CurrencyDetailRequest.ON_COMPLETE, onNext3), compositeDisposable);

        // The flag comes from the UNSUPPORTED request and is passed with the current code to the
        // detail screen.
        final Function1<Boolean, Unit> onNext4 = (Boolean isUnsupported) -> {
            CurrencyDetailNavigator navigator = CurrencyDetailPresenter.this.router;
            CurrencyCode code = CurrencyDetailPresenter.this.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(isUnsupported, "isUnsupported");
            navigator.openCurrencyDetail(code, isUnsupported);
            return Unit.INSTANCE;
        };
        // Unlike the other buttons, this one issues a request per tap. Overlapping taps run
        // concurrently, and failures reach loadFailures, so this press can also raise the error
        // view.
        DisposableKt.addTo(SubscribersKt.subscribeBy(input.priceInformationButtonPressedStream.doOnNext(new ObserverDispatch(this)).flatMap(new CurrencyDetailRequest(this, loadFailures, CurrencyDetailRequest.UNSUPPORTED), false, Integer.MAX_VALUE), CurrencyDetailRequest.ON_ERROR, CurrencyDetailRequest.ON_COMPLETE,
                onNext4), compositeDisposable);

        WithdrawFunctions alwaysFalse = WithdrawFunctions.ALWAYS_FALSE;
        // Each successful load hides the error view and each failure pushed into loadFailures
        // shows it.
        ObservableMap loadingFinished = new ObservableMap<>(currencyAndAmount, alwaysFalse);
        RelayValueMapper relayMapper = RelayValueMapper.INSTANCE;
        Observable showErrorView = Observable.merge(loadingFinished, new ObservableMap<>(loadFailures, relayMapper));

        // The button subscriptions above already subscribe to restrictionStatuses, so the user
        // status chain runs from here on. The currency loads and the refresh start only when the
        // view subscribes to these outputs.
        return new CurrencyDetailViewModel.Output(onStart, currencyCode, displayState, rate, restrictionStatuses, showErrorView);
    }

    @Override
    public void bind(Activity activity, View view, CurrencyDetailArgs currencyDetailArgs) {
        // bind() only stores references. It may come before or after transform(), but it must
        // precede the first getCurrencyCode() call for the code to reflect these args.
        router.setActivity(activity);
        router.setView(view);
        selectedCurrency = currencyDetailArgs;
    }

    /**
     * Read once by the lazy code; replacing it after that first read does not affect
     * getCurrencyCode().
     */
    public CurrencyDetailArgs selectedCurrency;

    public final Lazy currencyCodeLazy;

    /**
     * Every handler reads the code through here, so all of them share the value fixed on first
     * access.
     */
    public final CurrencyCode getCurrencyCode() {
        return ((CurrencyCode) currencyCodeLazy.getValue());
    }
}
