package androidx.biometric;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.ekyc2.IdentificationCallback;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import kycdocument.IdentificationKycPresenter;

/**
 * Merged callback of the app, named as its callers name it (as h_2 and i_2 beside it): the KYC
 * additional document screen's next step (IdentificationKycPresenter), which stores the KycInfo
 * that now holds the document just taken and passes the same KycInfo on.
 */
public final class e_2 implements Function, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.core.SingleOnSubscribe, io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(BehaviorRelay fragmentTypeRelay, IdentificationKycPresenter presenter) {
        this.kind = 0;
        this.first = fragmentTypeRelay;
        this.second = presenter;
    }

    /**
     * Kind 1, the chart screen's load (TradingChartPresenter, after CursorReader): (rates, currency
     * configs, selected code, its term) -> the chart of that code for that term, as (rates, configs,
     * chart). A failure is shown, reported on the load-status relay (the error view) and ends this
     * load, as ChartReloadMapper's error branch does.
     */
    public e_2(app.chart.flow.TradingChartPresenter presenter, com.jakewharton.rxrelay3.PublishRelay loadStatus) {
        this.kind = 1;
        this.first = presenter;
        this.second = loadStatus;
    }

    /**
     * The additional-info screen's load (DueDiligencePresenter), on each resume and retry: the
     * registered SMS number (which marks the user status as loaded). A failure goes to the error
     * relay, which shows the error view, and ends only this load.
     */
    public e_2(app.identification.callbacks.DueDiligencePresenter presenter, com.jakewharton.rxrelay3.PublishRelay errorRelay) {
        this.kind = 2;
        this.first = presenter;
        this.second = errorRelay;
    }

    /**
     * The identification top screen's status load (app.identification.IdentificationPresenter):
     * the user status with the identity; a failure goes to the error relay and ends only this load.
     */
    public e_2(app.identification.IdentificationPresenter presenter, com.jakewharton.rxrelay3.PublishRelay errorRelay) {
        this.kind = 3;
        this.first = presenter;
        this.second = errorRelay;
    }

    /**
     * Kind 4, the two-factor setting screen (twofactor.TwoFactorPresenter): on a screen shown,
     * passes only while both relays hold a loaded value (the otpauth URI and the setup key).
     */
    public e_2(BehaviorRelay uriRelay, BehaviorRelay setupKeyRelay) {
        this.kind = 4;
        this.first = uriRelay;
        this.second = setupKeyRelay;
    }

    /**
     * Kind 5, the user status read (app.identification3.AccountFacade.getUserStatus, TaggedAction
     * kind 5): once the status's e-mail confirmation is stored, the same status passes on.
     */
    public e_2(jp.torreza.android.entity.domain.user.UserStatus status, app.identification3.AccountFacade facade) {
        this.kind = 5;
        this.first = status;
        this.second = facade;
    }

    /**
     * Kind 6, the account tab's load (app.callback.AccountPresenter), on each resume and retry: the
     * menus with the user status. A failure goes to the error relay, which shows the error view,
     * and ends only this load.
     */
    public e_2(app.callback.AccountPresenter presenter, com.jakewharton.rxrelay3.PublishRelay errorRelay) {
        this.kind = 6;
        this.first = presenter;
        this.second = errorRelay;
    }

    /**
     * Kind 7, the buy screen's confirmation (app.buyorder.BuyOrderViewImpl.observeButtonEnabled):
     * the dialog asking to buy, answered true when the user confirms (as ConfirmDialogSubscriber
     * asks for the sale).
     */
    public e_2(android.view.View view, String message) {
        this.kind = 7;
        this.first = view;
        this.second = message;
    }

    /**
     * Kind 9, the session's user status read (app.identification3.SessionFacade, SignInFlowHandler
     * branch 1: the sign-in code check): once the status's e-mail confirmation is stored, the
     * flow ends with Unit.
     */
    public e_2(jp.torreza.android.entity.domain.user.UserStatus status, app.identification3.SessionFacade facade) {
        this.kind = 9;
        this.first = status;
        this.second = facade;
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) throws Throwable {
        // Kind 7 only.
        new app.buyorder.ConfirmDialogSubscriber((android.view.View) this.first, (String) this.second, 0).subscribe(emitter);
    }

    /**
     * Kind 8, in-app messaging's impression store (app.callbacks.Dispatcher kind 2, stand-in
     * ImpressionStorageClient): once the list is written, it becomes the in-memory copy.
     */
    public e_2(com.google.firebase.inappmessaging.internal.ImpressionStorageClient client,
            com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList impressions) {
        this.kind = 8;
        this.first = client;
        this.second = impressions;
    }

    @Override
    public void run() {
        // Kind 8 only.
        ((com.google.firebase.inappmessaging.internal.ImpressionStorageClient) this.first)
                .initInMemCache((com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList) this.second);
    }

    @Override
    public boolean test(Object obj) {
        // Kind 4 only.
        Object uri = ((BehaviorRelay) this.first).getValue();
        Object setupKey = ((BehaviorRelay) this.second).getValue();
        return uri != null && !uri.toString().isEmpty() && setupKey != null && !setupKey.toString().isEmpty();
    }

    /**
     * Kind 10, the buy side's rate (app.repository.ExchangeMarketRepository.getBuySellRate): the
     * server's rate answer becomes a BuySellRate for the unit and currency of that request.
     */
    public e_2(jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit ratesUnit,
            jp.torreza.android.entity.domain.core.currency.CurrencyCode currencyCode) {
        this.kind = 10;
        this.first = ratesUnit;
        this.second = currencyCode;
    }

    /**
     * Kind 11, the chart screen's buy button (app.chart.flow.CurrencyFlatMapper kind 3): the
     * selected currency in the rates joins the user status and the signed-in flag as (currency,
     * user status, signed in), what the restriction lookup takes next.
     */
    public e_2(jp.torreza.android.entity.domain.user.UserStatus userStatus, Boolean signedIn) {
        this.kind = 11;
        this.first = userStatus;
        this.second = signedIn;
    }

    /**
     * Kind 12, the currency detail's buy button (app.chart.AssetStreamMapper kind 3): the rates unit
     * in effect joins the restriction status and the currency as (status, currency, unit), the
     * triple the buy handler reads.
     */
    public e_2(jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell status,
            jp.torreza.android.entity.domain.core.currency.Currency currency) {
        this.kind = 12;
        this.first = status;
        this.second = currency;
    }

    @Override
    public Object apply(Object obj) {
        if (kind == 12) {
            return new kotlin.Triple<>(this.first, this.second, obj);
        }
        if (kind == 11) {
            return new kotlin.Triple<>(obj, this.first, this.second);
        }
        if (kind == 10) {
            jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuySellRateResponse response =
                    (jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuySellRateResponse) obj;
            return new jp.torreza.android.entity.domain.exchange.market.BuySellRate(response.amount, response.fee,
                    response.price, response.rate, (jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) this.first,
                    (jp.torreza.android.entity.domain.core.currency.CurrencyCode) this.second);
        }
        if (kind == 6) {
            com.jakewharton.rxrelay3.PublishRelay errors = (com.jakewharton.rxrelay3.PublishRelay) this.second;
            return ((app.callback.AccountPresenter) this.first).accountMenuUseCase.getAccountMenusWithStatus().toObservable()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeNext(error -> {
                        errors.accept(error);
                        return io.reactivex.rxjava3.core.Observable.empty();
                    });
        }
        if (kind == 5) {
            return io.reactivex.rxjava3.core.Single.just(this.first);
        }
        if (kind == 9) {
            return io.reactivex.rxjava3.core.Single.just(kotlin.Unit.INSTANCE);
        }
        if (kind == 2 || kind == 3) {
            com.jakewharton.rxrelay3.PublishRelay errors = (com.jakewharton.rxrelay3.PublishRelay) this.second;
            io.reactivex.rxjava3.core.Observable load = kind == 2
                    ? ((app.identification.callbacks.DueDiligencePresenter) this.first).accountUseCase.getSmsNumber().toObservable()
                    : io.reactivex.rxjava3.core.Single.zip(((app.identification.IdentificationPresenter) this.first).accountUseCase.getUserStatus(),
                            ((app.identification.IdentificationPresenter) this.first).accountUseCase.getIdentity(), kotlin.Pair::new).toObservable();
            return load.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeNext(error -> {
                        errors.accept(error);
                        return io.reactivex.rxjava3.core.Observable.empty();
                    });
        }
        if (kind == 1) {
            app.chart.flow.TradingChartPresenter presenter = (app.chart.flow.TradingChartPresenter) this.first;
            jp.torreza.android.entity.application.tuple.Quadruple load = (jp.torreza.android.entity.application.tuple.Quadruple) obj;
            return presenter.chartUseCase.getChartInfo((jp.torreza.android.entity.domain.core.currency.CurrencyCode) load.third,
                            (jp.torreza.android.entity.domain.core.chart.ChartTerm) load.fourth).toObservable()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .map(new app.chart.flow.RateListChartMapper((jp.torreza.android.entity.domain.core.currency.CurrencyRateList) load.first,
                            (java.util.List) load.second, 1))
                    .onErrorResumeNext(new app.chart.flow.ChartReloadMapper(presenter, (com.jakewharton.rxrelay3.PublishRelay) this.second, 1));
        }
        IdentificationKycPresenter presenter = (IdentificationKycPresenter) this.second;
        KycInfo kycInfo = (KycInfo) obj;
        // The save's Unit is replaced by the KycInfo (IdentificationCallback kind 7).
        return new ObservableMap<>(presenter.kycUseCase.saveKycInfo(kycInfo).toObservable(), new IdentificationCallback(kycInfo));
    }
}
