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
public final class SelectionProjections {
    private SelectionProjections() {
    }

    /** (code, from widget, rates unit) -> code. */
    public static final Function<Object, Object> SELECTED_CURRENCY = selection -> ((Triple) selection).getFirst();

    /** (list update, loaded currency configs) -> the selected currency's config. */
    public static final Function<Object, Object> UPDATE_RESULT = conditions.SelectionConditions::configOf;

    /** A failed load step (reported on the load-status relay) shows the error view. */
    public static final Function<Object, Object> LOAD_STATUS = failed -> Boolean.TRUE;
}
