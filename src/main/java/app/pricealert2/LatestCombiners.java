/*
 * Holds one static combiner that drops its first input and returns its second unchanged, so a
 * change of sort order only triggers another emission of the latest currency list, which is then
 * sorted downstream.
 */
package app.pricealert2;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Combiners of the chart list screen (app.chart.ChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LatestCombiners {
    // The private constructor leaves the class a holder of static fields; this code never creates
    // an instance of it.
    private LatestCombiners() {
    }

    /** (sort order, latest currencies) -> the currencies, to be sorted again. */
    public static final BiFunction<Object, Object, Object> COMBINE_SORT_RESULT = (order, list) -> list;
}
