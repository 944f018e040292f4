package app.dispatch3;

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
 * Filter and map of the currency detail (TradeHomePresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartFunctions implements Predicate<Object>, Function<Object, Object> {
    /** (the detail's currency or null, unit): the currency is in the rates. */
    public static final ChartFunctions FILTER = new ChartFunctions(0);

    /**
     * A finished load (rates, configs, chart, status, net asset) hides the error view: (false, no
     * error), what CurrencyStreamMapper2's last kind reads.
     */
    public static final ChartFunctions MAPPER = new ChartFunctions(1);

    public final int kind;

    private ChartFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object pair) {
        return ((Pair) pair).getFirst() != null;
    }

    @Override
    public Object apply(Object value) {
        return new Pair<>(Boolean.FALSE, null);
    }
}
