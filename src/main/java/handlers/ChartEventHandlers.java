/*
 * Holds two stateless static Rx consumers for the chart screen in a holder class, so the same
 * instances are reused. ON_RESUME_ERROR takes any Throwable and does nothing with it, so an error
 * on the resume stream is received and dropped. ON_UI_TYPE_PRESS ignores the pressed type and
 * always sends TAP_CHANGE_TOP_SCREEN. Its mask 14 (2 + 4 + 8) makes the second, third and fourth
 * arguments take their declared defaults, so the three nulls it passes are never used.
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
 * Event handlers of the chart screen (TradingChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartEventHandlers {
    // Private and empty: the class only holds static fields and is never instantiated.
    private ChartEventHandlers() {
    }

    /** The resume event stream has nothing to show on a failure. */
    public static final Consumer<Throwable> ON_RESUME_ERROR = error -> {
    };

    /** A tap on the screen type button (half chart / list). */
    public static final Consumer<Object> ON_UI_TYPE_PRESS = type -> EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_CHANGE_TOP_SCREEN, null, null, null, 14);
}
