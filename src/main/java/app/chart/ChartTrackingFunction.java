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
public final class ChartTrackingFunction implements Function {
    public final TradeHomePresenter presenter;
    public final int kind;

    public ChartTrackingFunction(TradeHomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradeHomePresenter p = presenter;
        switch (kind) {
            case 0: {
                // Term change event: the chart type joins currency and term.
                Pair pair = (Pair) value;
                return ChartDetailState.quiet(p.chartConfigUseCase.getChartType()
                        .map(type -> new Triple<>(pair.getFirst(), pair.getSecond(), type)));
            }
            case 1: {
                // (a map) (state, unit) -> (currency or null, unit).
                Pair pair = (Pair) value;
                return new Pair<>(((ChartDetailState) pair.getFirst()).currency, pair.getSecond());
            }
            case 2: {
                // Buy: the restriction for this user.
                Triple triple = (Triple) value;
                ChartDetailState state = (ChartDetailState) triple.getFirst();
                return ChartDetailState.shown(p, p.restrictionUseCase.fetchBuySellRestriction((Boolean) triple.getThird(), state.userStatus)
                        .map(status -> new Pair<>(status, triple.getSecond())));
            }
            default:
                // Price alert button: the chart type shown now.
                return ChartDetailState.shown(p, p.chartConfigUseCase.getChartType());
        }
    }
}
