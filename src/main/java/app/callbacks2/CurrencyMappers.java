/*
 * Two stateless extractors for the currency detail share one apply. Kind 0 takes the rates from a
 * five-part load, and kind 1 takes the currency from a (currency, configs) pair.
 */
package app.callbacks2;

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
 * Maps of the currency detail (TradeHomePresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CurrencyMappers implements Function<Object, Object> {
    /** A load (rates, configs, chart, status, net asset) -> its rates. */
    public static final CurrencyMappers FROM_LOAD = new CurrencyMappers(0);

    /** (currency, configs) -> the currency. */
    public static final CurrencyMappers FROM_CHART = new CurrencyMappers(1);

    // Any value other than 0 takes the Pair path in apply.
    public final int kind;

    private CurrencyMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Only the cast differs by kind: kind 0 reads the Quintuple's first field, and every other
        // kind reads the Pair's first element. Giving a Pair to kind 0, or a Quintuple to kind 1,
        // throws ClassCastException. A null element is returned as null.
        return kind == 0 ? ((Quintuple) value).first : ((Pair) value).getFirst();
    }
}
