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
public final class ChartActionFunction implements Function {
    public final TradeHomePresenter presenter;
    public final int kind;

    public ChartActionFunction(TradeHomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradeHomePresenter p = presenter;
        switch (kind) {
            case 0:
                // Polling: the rates, quietly.
                return ChartDetailState.quiet(p.chartUseCase.getCurrencyRates(false));
            case 1:
                // Chart type button: the type shown now.
                return ChartDetailState.shown(p, p.chartConfigUseCase.getChartType());
            case 2: {
                // Net asset with the screen currency and the rates unit.
                ExchangeNetAsset asset = (ExchangeNetAsset) value;
                return ChartDetailState.quiet(p.chartConfigUseCase.getRatesUnit()
                        .map(unit -> new Triple<>(asset, p.getCurrencyCode(), unit)));
            }
            case 3: {
                // Buy: the rates unit joins status and currency.
                Pair pair = (Pair) value;
                return ChartDetailState.shown(p, p.chartConfigUseCase.getRatesUnit()
                        .map(unit -> new Triple<>(pair.getFirst(), pair.getSecond(), unit)));
            }
            default: {
                // After a load: the user state of a signed-in user, for the changed-documents notice.
                boolean loggedIn = (Boolean) value;
                return loggedIn ? ChartDetailState.quiet(p.accountUseCase.getUserStatus()) : Observable.just(UserStatus.EMPTY);
            }
        }
    }
}
