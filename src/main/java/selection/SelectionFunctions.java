package selection;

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
public final class SelectionFunctions {
    private SelectionFunctions() {
    }

    /** A tapped row's code -> (code, not from the widget). */
    public static final Function<Object, Object> ROW_SELECTION = code -> new Pair<>(code, Boolean.FALSE);

    /** A load (rates, currency configs, chart, user status, net asset) -> its chart, for the chart output. */
    public static final Function<Object, Object> CHART_REFRESH = load -> ((jp.torreza.android.entity.application.tuple.Quintuple) load).third;

    /** The periodic risk assessment notice is due (UserRepository.isRiskAssessmentNoticeDue). */
    public static final Predicate<Object> RELOAD_CHECK = due -> Boolean.TRUE.equals(due);
}
