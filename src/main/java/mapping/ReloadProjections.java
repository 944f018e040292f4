package mapping;

import app.chart.flow.TradingChartPresenter;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import jp.torreza.android.entity.application.ui.RestrictedMenu;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Maps of the chart screen (TradingChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReloadProjections {
    private ReloadProjections() {
    }

    /** A load (rates, currency configs, chart, user status, net asset) -> its currency configs, for the buy/sell button state. */
    public static final Function<Object, Object> RELOAD_OUTPUT = load -> ((jp.torreza.android.entity.application.tuple.Quintuple) load).second;

    /** The type button turns the shown chart type over (line <-> candle): (shown type, flag) -> (new type, flag). */
    public static final Function<Object, Object> CHART_TYPE_PRESS = pair -> new Pair<>(
            ((Pair) pair).getFirst() == ChartType.LINE ? ChartType.CANDLE : ChartType.LINE, ((Pair) pair).getSecond());

    /**
     * Buy/sell button state (buy, sell) from the selected currency's config and the rates unit
     * shown: a tradable currency whose buying (selling) in that unit is not restricted.
     */
    public static final Function<Object, Object> UPDATE_STATUS = pair -> {
        jp.torreza.android.entity.domain.core.currency.CurrencyConfig config = (jp.torreza.android.entity.domain.core.currency.CurrencyConfig) ((Pair) pair).getFirst();
        boolean btc = ((Pair) pair).getSecond() == jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.BTC;
        boolean buy = config.isTradable && !(btc ? config.isBuyByBtcRestricted : config.isBuyByJpyRestricted);
        boolean sell = config.isTradable && !(btc ? config.isSellByBtcRestricted : config.isSellByJpyRestricted);
        return new Pair<>(buy, sell);
    };
}
