/*
 * Reports a chart type change to analytics. Each emitted pair sends one CHANGE_CHART_TYPE event,
 * labelled with the type's lower-case name and the "detail" screen. The class holds no state.
 */
package app.callback;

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
 * The currency detail (TradeHomePresenter): the chart type chosen with the type button, (type, flag), is counted.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartTypeConsumer implements Consumer<Object> {
    // One shared instance serves every subscription, because accept reads nothing but its
    // argument.
    public static final ChartTypeConsumer INSTANCE = new ChartTypeConsumer();

    // Private, so INSTANCE is the only object of this class.
    private ChartTypeConsumer() {
    }

    @Override
    public void accept(Object pair) {
        // Only the first element is read; the pair's flag is ignored. An input that is not a Pair
        // holding a ChartType fails with ClassCastException.
        ChartType type = (ChartType) ((Pair) pair).getFirst();
        EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.CHANGE_CHART_TYPE, type.name().toLowerCase(java.util.Locale.US), "detail", null, 8);
    }
}
