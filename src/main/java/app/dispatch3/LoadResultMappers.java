/*
 * Picks one part of a five-part load result, so the currency detail can feed separate outputs from
 * a single load. Both instances share one apply and differ only in kind: kind 0 returns the
 * Quintuple's second element, and any other kind returns its third. The cast is unchecked, so a
 * value that is not a Quintuple throws ClassCastException.
 */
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
 * Maps of the currency detail (TradeHomePresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoadResultMappers implements Function<Object, Object> {
    /** A load (rates, configs, chart, status, net asset) -> its currency configs. */
    public static final LoadResultMappers TO_RESULT = new LoadResultMappers(0);

    /** A load -> its chart, for the chart output. */
    public static final LoadResultMappers TO_STATE = new LoadResultMappers(1);

    // Fixed at construction. Only 0 and 1 are created here, and apply treats every value other
    // than 0 the same as 1.
    public final int kind;

    private LoadResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // For a load (r, c, ch, s, n), TO_RESULT gives c and TO_STATE gives ch, and whatever the
        // chosen element holds is returned unchanged.
        return kind == 0 ? ((Quintuple) value).second : ((Quintuple) value).third;
    }
}
