package app.identification3;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.chart.ChartDetailState;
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
 * the chart detail screen (TradeHomePresenter): ((load with chart, unit), latest load) -> (chart, unit, currency), the chart output.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartStateCombiner implements BiFunction<Object, Object, Object> {
    public static final ChartStateCombiner INSTANCE = new ChartStateCombiner();

    private ChartStateCombiner() {
    }

    @Override
    public Object apply(Object chart, Object latest) {
        ChartDetailState state = (ChartDetailState) ((Pair) chart).getFirst();
        Currency currency = ((ChartDetailState) latest).currency != null ? ((ChartDetailState) latest).currency : state.currency;
        return new Triple<>(state.chartInfo, ((Pair) chart).getSecond(), currency);
    }
}
