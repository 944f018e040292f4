/*
 * Holds the chart screen's analytics consumers as static fields. Each one sends one fixed event
 * through the shared EventTracker instance every time its stream emits. Neither consumer reads the
 * value it receives, so a net-asset tap sends the same event whether the asset is being shown or
 * hidden, and each resume sends one session event. Both calls go through the tracker's
 * default-argument entry with the three optional arguments left null.
 */
package events;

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
public final class StreamEventConsumers {
    // Private, so nothing creates an instance and the consumers are reached only through their
    // static fields.
    private StreamEventConsumers() {
    }

    /** Each resume of the chart screen counts as a chart session. */
    public static final Consumer<Object> ON_RESUME = unit -> EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.CHART_SESSION, null, null, null, 14);

    /** A tap on the net asset (shown or hidden). */
    public static final Consumer<Object> ON_EXTERNAL_ASSET = visible -> EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_NET_ASSET, null, null, null, 14);
}
