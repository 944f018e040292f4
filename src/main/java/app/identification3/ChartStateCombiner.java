/*
 * Finds the currency a chart shows in the latest rate lists and bundles it with the chart info and
 * the pair's second value. It keeps no state, and both arguments are cast, so a value of another
 * type fails with ClassCastException.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.chart.ChartInfo;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.application.ui.RestrictedMenu;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * The currency detail (TradeHomePresenter): ((chart, unit), latest rates) -> (chart, unit, the chart's currency in the rates), the chart output.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartStateCombiner implements BiFunction<Object, Object, Object> {
    public static final ChartStateCombiner INSTANCE = new ChartStateCombiner();

    private ChartStateCombiner() {
    }

    @Override
    public Object apply(Object chart, Object rates) {
        // The pair's first value must be a ChartInfo; its currencyCode is matched against each
        // rate's code value.
        ChartInfo info = (ChartInfo) ((Pair) chart).getFirst();
        Currency currency = null;
        CurrencyRateList list = (CurrencyRateList) rates;
        // JPY rates come before BTC rates, so a code found in both lists resolves to its JPY
        // entry.
        for (Currency c : (Iterable<Currency>) kotlin.collections.CollectionsKt.plus(list.getJpyRates(), list.getBtcRates())) {
            // The null check keeps the first match, and later matches are skipped.
            if (currency == null && c.getCode().getValue().equals(info.currencyCode)) {
                currency = c;
            }
        }
        // When no rate has the chart's code, the third value is null.
        return new Triple<>(info, ((Pair) chart).getSecond(), currency);
    }
}
