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
public final class ChartSteps implements Function {
    public final TradingChartPresenter presenter;
    public final int kind;

    public ChartSteps(TradingChartPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradingChartPresenter p = presenter;
        switch (kind) {
            case 0: {
                // A new chart term: the selected currency and the term, for the change event.
                Pair pair = (Pair) value;
                ChartTerm term = (ChartTerm) pair.getFirst();
                ChartScreenState state = (ChartScreenState) pair.getSecond();
                return p.chartUseCase.getCurrencyFromRate(state.rateList).map(c -> new Pair<>(c, term))
                        .toObservable().onErrorResumeNext(e -> Observable.empty());
            }
            case 1:
                // Saves the chart type the button chose.
                return ChartStateLoader.shown(p, p.chartConfigUseCase.setChartType((ChartType) value));
            case 2:
                // Load: is a session open.
                return ChartStateLoader.loggedIn(p, (ChartScreenState) value);
            case 3:
                // The stored sort order, on resume.
                return p.chartUseCase.getSortOrder().toObservable().onErrorResumeNext(e -> Observable.empty());
            case 4:
                // Buy: status, currency and unit go on as they are.
                return Observable.just(value);
            default:
                // Saves the screen type (half chart or list) the button chose.
                return ChartStateLoader.shown(p, p.chartConfigUseCase.setChartUIType((ChartUIType) value));
        }
    }
}
