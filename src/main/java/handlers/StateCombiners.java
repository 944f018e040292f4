/*
 * Gives two stateless BiFunctions for joining chart-screen streams. WITH_REFRESH_TRIGGER drops its
 * first input and returns the second unchanged, so only the trigger's timing matters, never its
 * value. WITH_BUY_CURRENCY wraps both inputs in a kotlin Pair, in the order they are passed,
 * without checking them, so a null input becomes a null half. Both are typed on Object, so whoever
 * reads the result must cast it to what the combined streams emit, in this order.
 */
package handlers;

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
 * Combiners of the chart screen (TradingChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StateCombiners {
    // Private and empty: there are no instances, only the static combiners.
    private StateCombiners() {
    }

    /** (trigger, latest rates) -> latest rates: a refresh works on the newest rates. */
    public static final BiFunction<Object, Object, Object> WITH_REFRESH_TRIGGER = (trigger, state) -> state;

    /** (latest rates, user status) -> the pair, for the buy button. */
    public static final BiFunction<Object, Object, Object> WITH_BUY_CURRENCY = (state, currency) -> new Pair<>(state, currency);
}
