/*
 * Holds RxJava consumers as static constants for the chart screen's analytics. CHART_TYPE_PRESS
 * takes a pair whose first part is the chosen chart type. It sends a chart type change event with
 * that type's enum name in lower case, using the US locale so the text does not depend on the
 * device language. A value that is not such a pair fails its cast.
 */
package logs;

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
 * Analytics of the chart screen (TradingChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartTypeLoggers {
    // Only static members are used, so no instance is made.
    private ChartTypeLoggers() {
    }

    /** The chart type chosen with the type button ((type, button flag)). */
    public static final Consumer<Object> CHART_TYPE_PRESS = type -> EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.CHANGE_CHART_TYPE,
            ((ChartType) ((Pair) type).getFirst()).name().toLowerCase(java.util.Locale.US), null, null, 12);
}
