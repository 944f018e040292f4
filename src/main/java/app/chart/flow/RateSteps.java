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
public final class RateSteps implements Function {
    public final TradingChartPresenter presenter;
    public final int kind;

    public RateSteps(TradingChartPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradingChartPresenter p = presenter;
        switch (kind) {
            case 0:
                // Polling: the selected currency in the new rates.
                return p.chartUseCase.getCurrencyFromRate((CurrencyRateList) value).toObservable()
                        .onErrorResumeNext(e -> Observable.empty());
            case 1:
                // Term change event: currency, term and type go on as they are.
                return Observable.just(value);
            case 2:
                // The stored sort order, on resume.
                return p.chartUseCase.getSortOrder().toObservable().onErrorResumeNext(e -> Observable.empty());
            case 3: {
                // List: the selected code in these rates.
                Pair pair = (Pair) value;
                CurrencyRateList rates = (CurrencyRateList) pair.getFirst();
                return p.chartUseCase.getCurrencyCodeFromRate(rates).map(code -> new Triple<>(rates, pair.getSecond(), code))
                        .toObservable().onErrorResumeNext(e -> Observable.empty());
            }
            case 4:
                // Net asset button: saves whether it is shown.
                return ChartStateLoader.shown(p, p.chartConfigUseCase.setChartVisible((Boolean) value));
            case 5: {
                // Sell: the restriction for this user.
                Triple triple = (Triple) value;
                ChartScreenState state = (ChartScreenState) triple.getFirst();
                boolean loggedIn = (Boolean) triple.getThird();
                return ChartStateLoader.shown(p, p.restrictionUseCase.fetchBuySellRestriction(loggedIn, state.userStatus)
                        .map(status -> new Pair<>(status, triple.getSecond())));
            }
            default:
                // The risk assessment is due: one notice per load.
                return Observable.just(Unit.INSTANCE);
        }
    }
}
