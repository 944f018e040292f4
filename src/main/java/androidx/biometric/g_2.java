package androidx.biometric;

import com.jakewharton.rxrelay3.PublishRelay;

import app.chart.flow.ChartInitErrorMapper;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import app.sendaddress.ConvenienceStoreNavAction;
import io.reactivex.rxjava3.core.Observable;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import app.chart.flow.TradingChartPresenter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import app.repository.GarvaVexRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import model.CurrencyOrder;

/**
 * Merged callback of the app, named as its callers name it (as e_2, h_2 and i_2 beside it). Kind 0:
 * the last step of the chart screen's load (TradingChartPresenter, after SwitchedTask): (rates,
 * currency configs, chart, signed in) -> (rates, configs, chart, user status, net asset); signed out
 * gives the empty status and asset. A failure of the user step is handled by ChartInitErrorMapper
 * (shown, reported on the load-status relay, the load goes on with the empty values).
 */
public final class g_2 implements Function, SingleOnSubscribe, com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(TradingChartPresenter presenter, PublishRelay loadStatus) {
        this.kind = 0;
        this.first = presenter;
        this.second = loadStatus;
    }

    /** Kind 1: GarvaVexRepository.setGarvaVexOrders, the custom currency order stored in the widget preferences. */
    public g_2(GarvaVexRepository repository, List<Pair<String, Integer>> orderList) {
        this.kind = 1;
        this.first = repository;
        this.second = orderList;
    }

    /** Kind 2: the lending detail's auto-lending update result as (OK clicked, new setting) (EkycLambda kind 13). */
    public g_2(Boolean okClicked, Boolean autoLending) {
        this.kind = 2;
        this.first = okClicked;
        this.second = autoLending;
    }

    /**
     * Kind 3, the two-factor setting screen (twofactor.TwoFactorPresenter): the current values of
     * the two relays as a pair (otpauth URI first, setup key second), handed to the relays again so
     * a view bound anew shows them.
     */
    public g_2(com.jakewharton.rxrelay3.BehaviorRelay uriRelay, com.jakewharton.rxrelay3.BehaviorRelay setupKeyRelay) {
        this.kind = 3;
        this.first = uriRelay;
        this.second = setupKeyRelay;
    }

    /**
     * Kind 6, the account tab's app-info counter (app.callback.AccountPresenter): once the count
     * opens the developer menu, the counter starts again from 0 and the unlock goes on.
     */
    public g_2(com.jakewharton.rxrelay3.BehaviorRelay tapCounter, app.callback.AccountPresenter presenter) {
        this.kind = 6;
        this.first = tapCounter;
        this.second = presenter;
    }

    /**
     * Kind 7: the address book after a delete (ViewActionHandler kind 16): given the address the send
     * screen has chosen (the repository's cache), the cache is cleared when it holds the deleted
     * address; otherwise nothing changes.
     */
    public g_2(CurrencyObviLio deleted, ConvenienceStoreNavAction presenter) {
        this.kind = 7;
        this.first = deleted;
        this.second = presenter;
    }

    /**
     * Kind 21, the chart screen's sell button (app.chart.flow.CurrencyFlatMapper default kind): the
     * rates unit in effect joins the restriction status and the currency as (status, currency,
     * unit), the triple the sell handler reads.
     */
    public g_2(jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell status,
            jp.torreza.android.entity.domain.core.currency.Currency currency) {
        this.kind = 21;
        this.first = status;
        this.second = currency;
    }

    /**
     * Kind 22, the eKYC video identification (app.util2.CapturedTask, through
     * FidoSDKWrapper.nonFidoIdentifyWithVideo): once the SDK's screens have recorded the document,
     * the request's id is emitted and the identification ends.
     */
    public g_2(io.reactivex.rxjava3.core.ObservableEmitter emitter, java.util.UUID requestId) {
        this.kind = 22;
        this.first = emitter;
        this.second = requestId;
    }

    @Override
    public void onSuccess(String result) {
        // Kind 22 only.
        io.reactivex.rxjava3.core.ObservableEmitter emitter = (io.reactivex.rxjava3.core.ObservableEmitter) this.first;
        emitter.onNext(this.second);
        emitter.onComplete();
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Kind 1 only.
        GarvaVexRepository repository = (GarvaVexRepository) this.first;
        List<Pair<String, Integer>> orderList = (List<Pair<String, Integer>>) this.second;
        List<CurrencyOrder> orders = new ArrayList<>(orderList.size());
        for (Pair<String, Integer> pair : orderList) {
            orders.add(new CurrencyOrder(pair.getFirst(), pair.getSecond()));
        }
        repository.currencyConfigDataStore.setCurrencyOrder(orders);
        emitter.onSuccess(Unit.INSTANCE);
    }

    /**
     * Kind 4, the identification top screen's submission (app.identification.IdentificationPresenter):
     * the prepared request is sent and the identity it returns passes on; a failure ends the
     * processing state, is shown by the router, and ends only this submission.
     */
    public g_2(app.identification.IdentificationPresenter presenter, PublishRelay processing) {
        this.kind = 4;
        this.first = presenter;
        this.second = processing;
    }

    /**
     * Kind 5: the sell screen's rate for a typed amount (app.buyorder.BuySellPresenter): (amount,
     * unit) -> the sell rate. rateOk is set true after a rate came, false after a failure (the sell
     * button stays off), and a failure ends only this update.
     */
    public g_2(app.buyorder.BuySellPresenter presenter, com.jakewharton.rxrelay3.BehaviorRelay rateOk) {
        this.kind = 5;
        this.first = presenter;
        this.second = rateOk;
    }

    /**
     * Kind 20, IdentificationRepositoryImpl.saveUserIdentificationInfo: when input is already cached
     * (the user's edits in progress), that cached info is kept and returned; otherwise the given
     * info is cached and returned.
     */
    public g_2(app.identification3.IdentificationRepositoryImpl repository, jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo info) {
        this.kind = 20;
        this.first = repository;
        this.second = info;
    }

    @Override
    public Object apply(Object obj) {
        if (kind == 21) {
            return new Triple<>(first, second, obj);
        }
        if (kind == 20) {
            app.identification3.IdentificationRepositoryImpl repository = (app.identification3.IdentificationRepositoryImpl) first;
            jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo info =
                    (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo) second;
            if ((Boolean) obj) {
                return repository.identificationInfoCache.getIdentificationInfo();
            }
            return repository.identificationInfoCache.saveIdentificationInfo(info).map(saved -> info);
        }
        if (kind == 6) {
            ((com.jakewharton.rxrelay3.BehaviorRelay) first).accept(0);
            return io.reactivex.rxjava3.core.Observable.just(Unit.INSTANCE);
        }
        if (kind == 5) {
            app.buyorder.BuySellPresenter presenter = (app.buyorder.BuySellPresenter) first;
            com.jakewharton.rxrelay3.BehaviorRelay rateOk = (com.jakewharton.rxrelay3.BehaviorRelay) second;
            Pair pair = (Pair) obj;
            return presenter.buySellUseCase.getSellRate(presenter.getCurrencyCode(), (app.decimal.Decimal) pair.getFirst(),
                            (jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) pair.getSecond())
                    .toObservable()
                    .doOnNext(rate -> rateOk.accept(Boolean.TRUE))
                    .onErrorResumeNext(error -> {
                        rateOk.accept(Boolean.FALSE);
                        presenter.router.showError(error);
                        return io.reactivex.rxjava3.core.Observable.empty();
                    });
        }
        if (kind == 4) {
            app.identification.IdentificationPresenter presenter = (app.identification.IdentificationPresenter) first;
            PublishRelay processing = (PublishRelay) second;
            return presenter.accountUseCase.submitIdentity((okhttp3.RequestBody) obj).toObservable()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeNext(error -> {
                        processing.accept(Boolean.FALSE);
                        presenter.router.showError(error);
                        return io.reactivex.rxjava3.core.Observable.empty();
                    });
        }
        if (kind == 3) {
            return new Pair<>(((com.jakewharton.rxrelay3.BehaviorRelay) first).getValue(), ((com.jakewharton.rxrelay3.BehaviorRelay) second).getValue());
        }
        if (kind == 2) {
            return new Pair<>(first, second);
        }
        if (kind == 7) {
            CurrencyObviLio deleted = (CurrencyObviLio) first;
            CurrencyObviLio chosen = (CurrencyObviLio) obj;
            if (chosen != null && chosen.getId() == deleted.getId()) {
                return ((ConvenienceStoreNavAction) second).repository.getAddressList().toObservable();
            }
            return Observable.just(Unit.INSTANCE);
        }
        TradingChartPresenter presenter = (TradingChartPresenter) first;
        Quadruple load = (Quadruple) obj;
        CurrencyRateList rates = (CurrencyRateList) load.first;
        List configs = (List) load.second;
        ChartInfo chart = (ChartInfo) load.third;
        if (!Boolean.TRUE.equals(load.fourth)) {
            return Observable.just(new Quintuple(rates, configs, chart, UserStatus.EMPTY, ExchangeNetAsset.EMPTY));
        }
        return Single.zip(presenter.accountUseCase.getUserStatus(), presenter.exchangeNetAssetUseCase.getExchangeNetAssets(),
                        (status, asset) -> new Quintuple(rates, configs, chart, status, asset)).toObservable()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ChartInitErrorMapper(presenter, (PublishRelay) second, rates, configs, chart));
    }
}
