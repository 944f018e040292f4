/*
 * Decides for an RxJava filter whether an item passes, reading the item as the signed-in flag.
 * test unboxes it as a Boolean and returns it, so true passes and false is dropped.
 */
package app.veldaria.ui;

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
 * Polling of the currency detail (TradeHomePresenter): only a signed-in user (true) has a user status to read.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RateFilter implements Predicate<Object> {
    // One shared instance; it holds no state, so any stream can use it.
    public static final RateFilter INSTANCE = new RateFilter();

    private RateFilter() {
    }

    @Override
    public boolean test(Object loggedIn) {
        // An item that is not a Boolean throws ClassCastException here, which fails the stream.
        return (Boolean) loggedIn;
    }
}
