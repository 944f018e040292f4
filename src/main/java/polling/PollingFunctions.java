package polling;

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
 * Polling of the chart screen (TradingChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PollingFunctions {
    private PollingFunctions() {
    }

    /** Only a signed-in user (true) has a user status to poll. */
    public static final Predicate<Object> POLLED_CURRENCY = loggedIn -> (Boolean) loggedIn;

    /** A polled state only triggers a chart refresh. */
    public static final Function<Object, Object> POLLED_STATE = state -> Unit.INSTANCE;

    /** A saved net asset setting only triggers reading it back. */
    public static final Function<Object, Object> EXTERNAL_ASSET = visible -> Unit.INSTANCE;
}
