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
public final class InputSteps implements Function {
    public final TradingChartPresenter presenter;
    public final int kind;

    public InputSteps(TradingChartPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradingChartPresenter p = presenter;
        switch (kind) {
            case 0: {
                // A term button: the term is stored and goes on.
                ChartTerm term = (ChartTerm) value;
                return ChartStateLoader.shown(p, p.chartConfigUseCase.saveChartTerm(term).map(u -> term));
            }
            case 1:
                // Chart type button: the type shown now.
                return ChartStateLoader.shown(p, p.chartConfigUseCase.getChartType());
            case 2: {
                // Refresh: the chart of the selected currency for its term.
                Pair pair = (Pair) value;
                Currency currency = (Currency) pair.getFirst();
                return ChartStateLoader.shown(p, p.chartUseCase.getChartInfo(currency.getCode(), (ChartTerm) pair.getSecond())
                        .map(info -> new Pair<>(currency, info)));
            }
            case 3: {
                // Buy/sell buttons: the restriction for the loaded user.
                ChartScreenState state = (ChartScreenState) value;
                Object fallback = state.restriction != null ? state.restriction : RestrictionStatus$BuySell.NONE;
                return p.restrictionUseCase.fetchBuySellRestriction(state.loggedIn, state.userStatus).map(s -> (Object) s)
                        .onErrorReturnItem(fallback).toObservable();
            }
            case 4: {
                // Buy: the rates unit joins status and currency.
                Pair pair = (Pair) value;
                return ChartStateLoader.shown(p, p.chartConfigUseCase.getRatesUnit()
                        .map(unit -> new Triple<>(pair.getFirst(), pair.getSecond(), unit)));
            }
            default:
                // Screen type button: the type shown now.
                return ChartStateLoader.shown(p, p.chartConfigUseCase.getChartUIType());
        }
    }
}
