package app.chart.flow;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Steps of the chart screen's streams (TradingChartPresenter), one class for several; kind picks
 * the step. 
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AccountSteps implements Function {
    public final TradingChartPresenter presenter;
    public final int kind;

    public AccountSteps(TradingChartPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradingChartPresenter p = presenter;
        switch (kind) {
            case 0:
                // A polling tick: the whole state again, quietly.
                return ChartStateLoader.quiet(p);
            case 1: {
                // The stored term of the selected currency.
                Currency currency = (Currency) value;
                return p.chartConfigUseCase.getDefaultChartTerm(currency.getCode()).map(t -> new Pair<>(currency, t))
                        .toObservable().onErrorResumeNext(e -> Observable.empty());
            }
            case 2:
                // Load: the net asset of a signed-in user.
                return ChartStateLoader.netAsset(p, (ChartScreenState) value);
            case 3: {
                // Buy: the restriction for this user.
                Triple triple = (Triple) value;
                ChartScreenState state = (ChartScreenState) triple.getFirst();
                Currency currency = (Currency) triple.getSecond();
                boolean loggedIn = (Boolean) triple.getThird();
                return ChartStateLoader.shown(p, p.restrictionUseCase.fetchBuySellRestriction(loggedIn, state.userStatus)
                        .map(status -> new Pair<>(status, currency)));
            }
            default: {
                // Sell: the rates unit joins status and currency.
                Pair pair = (Pair) value;
                return ChartStateLoader.shown(p, p.chartConfigUseCase.getRatesUnit()
                        .map(unit -> new Triple<>(pair.getFirst(), pair.getSecond(), unit)));
            }
        }
    }
}
