package app.callbacks2;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.chart.ChartDetailState;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.application.ui.RestrictedMenu;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Maps of the chart detail screen (TradeHomePresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartTypeMappers implements Function<Object, Object> {
    /** The type button turns the shown chart type over (line <-> candle). */
    public static final ChartTypeMappers FROM_BUTTON = new ChartTypeMappers(0);

    /** (restriction, currency) -> (buy on, sell on): a currency outside the regular marketplace is not traded here; sell is off where the restriction covers selling. */
    public static final ChartTypeMappers TO_CHART_STATE = new ChartTypeMappers(1);

    public final int kind;

    private ChartTypeMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            return value == ChartType.LINE ? ChartType.CANDLE : ChartType.LINE;
        }
        Pair pair = (Pair) value;
        RestrictionStatus$BuySell status = (RestrictionStatus$BuySell) pair.getFirst();
        Currency currency = (Currency) pair.getSecond();
        boolean tradable = currency != null && !currency.getCode().isUnsupportedRegularMarketplace();
        boolean sell = tradable && !(status == RestrictionStatus$BuySell.OTHER_RESTRICTION && status.restriction != null
                && status.restriction.isMenuRestricted(RestrictedMenu.SELL));
        return new Pair<>(tradable, sell);
    }
}
