package app.chart;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Steps of the chart detail screen's streams (TradeHomePresenter), one class for several; kind
 * picks the step. They work on ChartDetailState.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartStateFunction implements Function {
    public final TradeHomePresenter presenter;
    public final int kind;

    public ChartStateFunction(TradeHomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradeHomePresenter p = presenter;
        switch (kind) {
            case 0: {
                // Polling: the screen currency in the new rates.
                Currency currency = ChartDetailState.find(p, (CurrencyRateList) value);
                return currency == null ? Observable.empty() : Observable.just(currency);
            }
            case 1:
                // Saves the chart type the button chose.
                return ChartDetailState.shown(p, p.chartConfigUseCase.setChartType((ChartType) value));
            case 2: {
                // Sell: is a session open.
                Pair pair = (Pair) value;
                return ChartDetailState.shown(p, p.sessionUseCase.isLoggedIn()
                        .map(loggedIn -> new Triple<>(pair.getFirst(), pair.getSecond(), loggedIn)));
            }
            default:
                // (a map) On resume: is the currency outside the regular marketplace.
                return p.getCurrencyCode().isUnsupportedRegularMarketplace();
        }
    }
}
