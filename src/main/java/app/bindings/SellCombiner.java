/*
 * Joins a sell tap with the latest value of another stream and passes only that value on, so the
 * tap decides when the value goes and not what it is.
 */
package app.bindings;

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
 * The currency detail (TradeHomePresenter): (sell tap, (rates, user status)) -> (rates, user status).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SellCombiner implements BiFunction<Object, Object, Object> {
    public static final SellCombiner INSTANCE = new SellCombiner();

    // Private, so INSTANCE is the only instance.
    private SellCombiner() {
    }

    @Override
    public Object apply(Object tap, Object pair) {
        // The tap is ignored and the same pair object is returned, so a tap with (r, s) yields
        // that very (r, s).
        return pair;
    }
}
