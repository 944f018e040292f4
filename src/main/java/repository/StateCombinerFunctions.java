package repository;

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
public final class StateCombinerFunctions {
    private StateCombinerFunctions() {
    }

    /** (selected code, latest rates) -> (rates, no price animation): the list shows the selection. */
    public static final BiFunction<Object, Object, Object> SELECTION_WITH_STATE = (currency, state) -> new Pair<>(state, Boolean.FALSE);

    /** (tap, (latest rates, user status)) -> (rates, user status), for the sell button. */
    public static final BiFunction<Object, Object, Object> SELL_WITH_STATE = (tap, stateAndCurrency) -> stateAndCurrency;
}
