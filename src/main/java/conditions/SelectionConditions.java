package conditions;

import app.chart.flow.ChartScreenState;
import app.chart.flow.ChartStateLoader;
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
 * Filters and maps of the chart screen (TradingChartPresenter) for selection, buttons and loading.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectionConditions {
    private SelectionConditions() {
    }

    /** A selected (code, from widget) pair names a currency. */
    public static final Predicate<Object> CURRENCY_SELECTION = pair -> !((CurrencyCode) ((Pair) pair).getFirst()).getValue().isEmpty();

    /** (list update, loaded state): the list of the shown unit has currencies, so buy/sell can act. */
    public static final Predicate<Object> UPDATE_FILTER = pair -> {
        Quadruple list = (Quadruple) ((Pair) pair).getFirst();
        return !((CurrencyRateList) list.getFirst()).getRatesByUnit((jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) list.getFourth()).isEmpty();
    };

    /** A finished load hides the error view. */
    public static final Function<Object, Object> LOAD_START = state -> Boolean.FALSE;
}
