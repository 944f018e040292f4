package conditions;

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

    /**
     * A selected (code, from widget, rates unit) names a currency that has a price in the unit
     * shown: in BTC the currencies without a BTC price (CurrencyCode.isUnsupportedBtcPrice) have none.
     */
    public static final Predicate<Object> CURRENCY_SELECTION = selection -> {
        Triple triple = (Triple) selection;
        CurrencyCode code = (CurrencyCode) triple.getFirst();
        return !code.getValue().isEmpty()
                && (triple.getThird() != jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.BTC || !code.isUnsupportedBtcPrice());
    };

    /** (list update, loaded currency configs): the selected currency has a config, so buy/sell can be set. */
    public static final Predicate<Object> UPDATE_FILTER = pair -> configOf(pair) != null;

    /** The config of the list update's selected code (its third value) among the loaded configs, or null. */
    public static jp.torreza.android.entity.domain.core.currency.CurrencyConfig configOf(Object listAndConfigs) {
        Quadruple list = (Quadruple) ((Pair) listAndConfigs).getFirst();
        CurrencyCode code = (CurrencyCode) list.getThird();
        for (Object config : (java.util.List) ((Pair) listAndConfigs).getSecond()) {
            jp.torreza.android.entity.domain.core.currency.CurrencyConfig c = (jp.torreza.android.entity.domain.core.currency.CurrencyConfig) config;
            if (c.code.getValue().equalsIgnoreCase(code.getValue())) {
                return c;
            }
        }
        return null;
    }

    /** A finished load hides the error view. */
    public static final Function<Object, Object> LOAD_START = state -> Boolean.FALSE;
}
