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
public final class ChartEventFunction implements Function {
    public final TradeHomePresenter presenter;
    public final int kind;

    public ChartEventFunction(TradeHomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradeHomePresenter p = presenter;
        switch (kind) {
            case 0:
                // Polling: the net asset.
                return ChartDetailState.quiet(p.exchangeNetAssetUseCase.getExchangeNetAssets());
            case 1:
                // Term change event: currency, term and type go on as they are.
                return Observable.just(value);
            case 2: {
                // A loaded chart with the rates unit.
                ChartDetailState state = (ChartDetailState) value;
                if (state.chartInfo == null) {
                    return Observable.empty();
                }
                return ChartDetailState.quiet(p.chartConfigUseCase.getRatesUnit().map(unit -> new Pair<>(state, unit)));
            }
            case 3:
                // Buy: status and currency go on as they are.
                return Observable.just(value);
            default: {
                // Price alert button: chart type and screen type, for the event.
                ChartType type = (ChartType) value;
                return ChartDetailState.shown(p, p.chartConfigUseCase.getChartUIType().map(ui -> new Pair<>(type, ui)));
            }
        }
    }
}
