/*
 * Two maps for symbols on the chart screen. SYMBOL_SELECTION wraps the raw symbol string in a
 * CurrencyCode and keeps the second element, so ("ABC", true) becomes (CurrencyCode("ABC"), true),
 * the pair shape that SymbolFilters.SYMBOL_PRESENT tests for an empty value. RELOAD_SYMBOL reads
 * the load Quintuple's fourth slot, exactly as ReloadMaps.CURRENCY_UPDATE does.
 */
package streams;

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
 * Maps of the chart screen (TradingChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SymbolMaps {
    // Private and empty, so only the static functions are used and no instance is created.
    private SymbolMaps() {
    }

    /** (symbol, from widget) -> (code, from widget). */
    public static final Function<Object, Object> SYMBOL_SELECTION = pair -> new Pair<>(new CurrencyCode((String) ((Pair) pair).getFirst()), ((Pair) pair).getSecond());

    /** A load (rates, currency configs, chart, user status, net asset) -> its user status. */
    public static final Function<Object, Object> RELOAD_SYMBOL = load -> ((jp.torreza.android.entity.application.tuple.Quintuple) load).fourth;
}
