/*
 * Holds a combiner that joins a chart choice with the latest rate list, picks the chart's currency
 * from the rates of the chosen unit and returns all three as a Triple.
 */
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
public final class ChartStateFunctions {
    private ChartStateFunctions() {
    }

    /**
     * ((chart, rates unit), latest rates) -> (chart, unit, the chart's currency in those rates), the
     * chart is shown once rates are loaded. A currency missing from the rates gives the first of
     * the unit.
     */
    public static final BiFunction<Object, Object, Object> CHART_WITH_STATE = (chart, rates) -> {
        // The first argument must be a Pair of ChartInfo and CurrencyRatesUnit, else these casts
        // throw ClassCastException.
        jp.torreza.android.entity.domain.core.chart.ChartInfo info = (jp.torreza.android.entity.domain.core.chart.ChartInfo) ((Pair) chart).getFirst();
        jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit unit = (jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) ((Pair) chart).getSecond();
        java.util.List<Currency> shown = ((CurrencyRateList) rates).getRatesByUnit(unit);
        // The first rate is the fallback, so the unit's list must hold at least one item; an empty
        // list makes get(0) throw.
        Currency currency = shown.get(0);
        // The loop does not stop at a match, so if several currencies match, the last one wins.
        for (Currency c : shown) {
            // The match ignores case: with info.currencyCode "btc" and rates [ETH, BTC], BTC is
            // picked; with "xyz" the result stays ETH.
            if (c.getCode().getValue().equalsIgnoreCase(info.currencyCode)) {
                currency = c;
            }
        }
        return new Triple<>(info, unit, currency);
    };
}
