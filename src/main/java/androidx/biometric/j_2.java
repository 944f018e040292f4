package androidx.biometric;

import com.jakewharton.rxrelay3.PublishRelay;

import app.buyorder.BuySellPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Merged callback of the app, named as its callers name it (as i_2 beside it): the sell screen's
 * load (app.buyorder.BuySellPresenter, after i_2 kind 2): the sell rate joined with the net asset;
 * a failure is sent on the error relay (the error view) and ends only this load.
 */
public final class j_2 implements Function, io.reactivex.rxjava3.core.SingleOnSubscribe<Boolean> {
    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(BuySellPresenter presenter, PublishRelay errorRelay) {
        this.kind = 0;
        this.first = presenter;
        this.second = errorRelay;
    }

    /**
     * Kind 1: the agreement screen's confirmation (app.identification.agreement.AgreementRouterImpl
     * .authenticate): the user confirms agreeing to the documents in the agreement dialog
     * (ConfirmationDialog kind 0); the answer is the result.
     */
    public j_2(android.view.View view, app.identification.agreement.AgreementRouterImpl router) {
        this.kind = 1;
        this.first = view;
        this.second = router;
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.SingleEmitter<Boolean> emitter) {
        // Kind 1 only.
        new app.identification.agreement.ConfirmationDialog((android.view.View) first, 0).subscribe(emitter);
    }

    /**
     * Kind 2, the chart screen's term change (app.chart.flow.ChartSettingsFunction kind 1): the
     * chart type shown joins the currency and the new term as (currency, term, type), the triple
     * ChartChangeLogger sends as the change event.
     */
    public j_2(jp.torreza.android.entity.domain.core.currency.Currency currency,
            jp.torreza.android.entity.domain.core.chart.ChartTerm term) {
        this.kind = 2;
        this.first = currency;
        this.second = term;
    }

    /**
     * Kind 3, the currency detail's net asset (app.chart.AssetStreamMapper kind 2): the rates unit
     * in effect joins the net asset and the detail's currency as (net asset, currency code, unit),
     * what the detail screen shows.
     */
    public j_2(jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset asset, app.chart.TradeHomePresenter presenter) {
        this.kind = 3;
        this.first = asset;
        this.second = presenter;
    }

    @Override
    public Object apply(Object rate) {
        if (kind == 3) {
            return new kotlin.Triple<>(first, ((app.chart.TradeHomePresenter) second).getCurrencyCode(), rate);
        }
        if (kind == 2) {
            return new kotlin.Triple<>(first, second, rate);
        }
        BuySellPresenter presenter = (BuySellPresenter) first;
        PublishRelay errors = (PublishRelay) second;
        return presenter.exchangeNetAssetUseCase.getExchangeNetAssets()
                .map(asset -> new Pair<>(rate, asset))
                .toObservable()
                .onErrorResumeNext(error -> {
                    errors.accept(Unit.INSTANCE);
                    return Observable.empty();
                });
    }
}
