package mapping;

import app.chart.flow.ChartScreenState;
import app.chart.flow.ChartStateLoader;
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

    /** The loaded state, for the buy/sell button state. */
    public static final Function<Object, Object> RELOAD_OUTPUT = state -> state;

    /** The type button turns the shown chart type over (line <-> candle). */
    public static final Function<Object, Object> CHART_TYPE_PRESS = type -> type == ChartType.LINE ? ChartType.CANDLE : ChartType.LINE;

    /**
     * Buy/sell button state (buy, sell) from the restriction. Buy stays tappable: every buy
     * restriction is explained by a dialog on tap. Sell is off only where the restriction covers
     * selling and no dialog leads on.
     */
    public static final Function<Object, Object> UPDATE_STATUS = status -> {
        RestrictionStatus$BuySell s = (RestrictionStatus$BuySell) status;
        boolean sell = !(s == RestrictionStatus$BuySell.OTHER_RESTRICTION && s.restriction != null
                && s.restriction.isMenuRestricted(RestrictedMenu.SELL));
        return new Pair<>(Boolean.TRUE, sell);
    };
}
