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
public final class ChartStreamFunction implements Function {
    public final TradeHomePresenter presenter;
    public final int kind;

    public ChartStreamFunction(TradeHomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradeHomePresenter p = presenter;
        switch (kind) {
            case 0: {
                // A term change, for its event: (currency, term).
                Pair pair = (Pair) value;
                ChartDetailState state = (ChartDetailState) pair.getSecond();
                return state.currency == null ? Observable.empty() : Observable.just(new Pair<>(state.currency, pair.getFirst()));
            }
            case 1: {
                // The latest state with the rates unit.
                ChartDetailState state = (ChartDetailState) value;
                return ChartDetailState.quiet(p.chartConfigUseCase.getRatesUnit().map(unit -> new Pair<>(state, unit)));
            }
            case 2: {
                // Buy: is a session open.
                Pair pair = (Pair) value;
                return ChartDetailState.shown(p, p.sessionUseCase.isLoggedIn()
                        .map(loggedIn -> new Triple<>(pair.getFirst(), pair.getSecond(), loggedIn)));
            }
            case 3: {
                // Sell: the rates unit joins status and currency.
                Pair pair = (Pair) value;
                return ChartDetailState.shown(p, p.chartConfigUseCase.getRatesUnit()
                        .map(unit -> new Triple<>(pair.getFirst(), pair.getSecond(), unit)));
            }
            default:
                // Polling: is a session open (only then is there a net asset).
                return p.sessionUseCase.isLoggedIn().onErrorReturnItem(Boolean.FALSE).toObservable();
        }
    }
}
