/*
 * Holds a single combiner for the chart screen's sort stream. It drops the sort order it receives
 * and pairs the latest rates with FALSE, the same (rates, animation) shape that
 * RateMaps.POLLING_REFRESH builds with TRUE. The order value itself is not passed on by this step.
 */
package sorting;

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
 * Sort buttons of the chart screen (TradingChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SortCombiners {
    // Private and empty, so the class is never instantiated and serves only as a holder for its
    // static function.
    private SortCombiners() {
    }

    /** (sort order, latest rates) -> (rates, no price animation): the list is sorted again in the new order. */
    public static final BiFunction<Object, Object, Object> SORT_WITH_STATE = (order, state) -> new Pair<>(state, Boolean.FALSE);
}
