package app.mapper;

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
public final class ChartMappers implements Function<Object, Object> {
    /** (currency, unit) is the rate output as it is. */
    public static final ChartMappers TO_CHART = new ChartMappers(0);

    /**
     * A failed load step (the throwable the load steps send on the relay) shows the error view:
     * (true, the error), what CurrencyStreamMapper2's last kind reads.
     */
    public static final ChartMappers FROM_RELAY = new ChartMappers(1);

    public final int kind;

    private ChartMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return kind == 0 ? value : new Pair<>(Boolean.TRUE, value instanceof Throwable ? value : null);
    }
}
